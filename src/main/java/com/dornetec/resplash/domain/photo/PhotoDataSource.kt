/*
 * Loads wallpaper pages from PhotoService, either for one artist or for a general listing, and
 * runs addADWallPhoto with the page size on each page before returning it.
 */
package com.dornetec.resplash.domain.photo

import androidx.annotation.StringRes
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADWallPhoto
import kotlinx.coroutines.CoroutineScope

/**
 * The defaults for cid, type and order apply only when this class is built directly;
 * PhotoDataSourceFactory always passes all three.
 */
class PhotoDataSource(
        private val photoService: PhotoService,private val artist_id: String, private val cid: String?="", private val type: String?="ve",  private val order: String?="new",
        scope: CoroutineScope
) : BaseDataSource<WallPhoto>(scope) {

    override suspend fun getPage(page: Int, perPage: Int): List<WallPhoto>? {
        val photo:List<WallPhoto>
        // A non-empty artist_id selects the artist request, which sends type but ignores cid and
        // order; an empty artist_id sends cid, type and order to the general listing instead.
        if(artist_id!=""){
            photo = photoService.getMyServiceArtistPhoto(page, perPage,artist_id, type).photoList!!
        }else {
            photo = photoService.getMyServicePhoto(page, perPage, cid, type, order).photoList!!
        }
        // Both branches throw if the response's photoList is null, so this line only runs on a
        // real list.
        photo.addADWallPhoto(perPage)
        return photo
    }

    companion object {
        enum class Order(@StringRes val titleRes: Int, val value: String) {
            LATEST(R.string.order_latest, "date_added"),
            HOT(R.string.order_hot, "hot"),
            RANDOM(R.string.order_random, "random"),
        }
    }

}
