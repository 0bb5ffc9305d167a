/*
 * Loads wallpaper pages from DuiPhotoService filtered by order, type and cid, and runs
 * addADWallPhoto with the page size on each page before returning it to BaseDataSource.
 */
package com.dornetec.resplash.domain.photo

import androidx.annotation.StringRes
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.DuiPhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADWallPhoto
import kotlinx.coroutines.CoroutineScope

class DuiPhotoDataSource(
        private val photoService: DuiPhotoService,
        private val order: String,
        private val type: String,
        private val cid: String,
        scope: CoroutineScope
) : BaseDataSource<WallPhoto>(scope) {

    override suspend fun getPage(page: Int, perPage: Int): List<WallPhoto>? {
        // Page, size and the three filters go to the service in this order; a null photoList
        // throws a NullPointerException instead of yielding an empty page.
        val photoList = photoService.getPhotos(page, perPage, order, type, cid).photoList!!
        photoList.addADWallPhoto(perPage)
        return photoList
    }

    companion object {
        /**
         * Each order pairs a string resource for its display title with the value string it stands
         * for.
         */
        enum class Order(@StringRes val titleRes: Int, val value: String) {
            LATEST(R.string.order_latest, "date_added"),
            HOT(R.string.order_hot, "hot"),
            RANDOM(R.string.order_random, "random"),
        }

        var nextStart: Int? = 0
    }
}
