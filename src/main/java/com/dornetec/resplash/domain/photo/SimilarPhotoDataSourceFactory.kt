/*
 * Creates a new SimilarPhotoDataSource on each createDataSource call, each one bound to the photo
 * id and coroutine scope that this factory holds.
 */
package com.dornetec.resplash.domain.photo

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class SimilarPhotoDataSourceFactory(
        private val photoService: PhotoService,
        private val photoId: String,
        private val scope: CoroutineScope
) : BaseDataSourceFactory<WallPhoto>() {

    override fun createDataSource(): SimilarPhotoDataSource {
        return SimilarPhotoDataSource(photoService, photoId, scope)
    }
}
