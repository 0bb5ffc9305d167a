/*
 * Pages through the photos of one collection: BaseDataSource calls getPage, and each call asks the
 * photo service for that collection's page at the requested size.
 */
package com.dornetec.resplash.domain.photo

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.Photo
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

class CollectionPhotoDataSource(
        private val photoService: PhotoService,
        private val collectionId: Int,
        scope: CoroutineScope
) : BaseDataSource<Photo>(scope) {

    /**
     * collectionId is fixed at construction, so showing a different collection needs a new data
     * source.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<Photo> {
        return photoService.getCollectionPhotos(collectionId, page, perPage)
    }

}
