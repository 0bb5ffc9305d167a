/*
 * Gives the paging base a new tag photo data source each time it asks.
 */
package com.dornetec.resplash.domain.tag

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class AnTagPhotoListDataSourceFactory(
    private val photoService: PhotoService,
    private val tagId: Int?,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<WallPhoto>() {
    /**
     * Every source shares the same service, tag and coroutine scope.
     */
    override fun createDataSource(): AnTagPhotoListDataSource {
        return AnTagPhotoListDataSource(photoService, tagId, scope)
    }
}
