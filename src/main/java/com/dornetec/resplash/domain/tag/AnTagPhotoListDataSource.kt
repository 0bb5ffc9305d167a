/*
 * Loads one page of photos for a tag for paging and inserts ad entries into that page, sized by
 * perPage, before returning it.
 */
package com.dornetec.resplash.domain.tag

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADWallPhoto
import kotlinx.coroutines.CoroutineScope

class AnTagPhotoListDataSource(
    private val photoService: PhotoService,
    private val tagId: Int?,
    scope: CoroutineScope,
) : BaseDataSource<WallPhoto>(scope) {
    /**
     * A response without a photo list throws here, and a null tagId is passed to the service
     * unchanged.
     */
    override suspend fun getPage(page: Int, perPage: Int) =
        // Ad entries are inserted into the fetched page before it is returned
        photoService.getMyServiceTagPhoto(tagId, page, perPage)
            .photoList!!.also { it.addADWallPhoto(perPage) }
}
