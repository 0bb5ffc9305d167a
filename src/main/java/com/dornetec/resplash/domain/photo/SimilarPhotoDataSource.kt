/*
 * Returns wallpapers similar to one photo, running addSimilarADWallPhoto on the list, and passes
 * allowLastPageRetry = true to BaseDataSource.
 */
package com.dornetec.resplash.domain.photo

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addSimilarADWallPhoto
import kotlinx.coroutines.CoroutineScope

class SimilarPhotoDataSource(
        private val photoService: PhotoService,
        private val photoId: String,
        scope: CoroutineScope
) : BaseDataSource<WallPhoto>(scope, allowLastPageRetry = true) {

    override suspend fun getPage(page: Int, perPage: Int): List<WallPhoto>? {
        // page and perPage are ignored, so every call makes the same request for photoId; a null
        // photoList throws.
        val photoList = photoService.getSimilarPhotos(photoId).photoList!!
        photoList.addSimilarADWallPhoto()
        return photoList
    }


}
