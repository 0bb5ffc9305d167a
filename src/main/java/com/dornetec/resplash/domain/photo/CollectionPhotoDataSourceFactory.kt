/*
 * Builds a fresh CollectionPhotoDataSource each time createDataSource is called, handing every
 * instance the same service, collection id and coroutine scope that this factory holds.
 */
package com.dornetec.resplash.domain.photo

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.Photo
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class CollectionPhotoDataSourceFactory(
        private val photoService: PhotoService,
        private val collectionId: Int,
        private val scope: CoroutineScope
): BaseDataSourceFactory<Photo>() {

    override fun createDataSource(): CollectionPhotoDataSource {
        return CollectionPhotoDataSource(photoService, collectionId, scope)
    }

}
