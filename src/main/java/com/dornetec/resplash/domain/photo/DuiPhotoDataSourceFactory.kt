/*
 * Creates a new DuiPhotoDataSource on every createDataSource call, reusing the order, type, cid
 * and scope captured here, so changing a filter needs a new factory.
 */
package com.dornetec.resplash.domain.photo

import com.dornetec.resplash.data.photo.DuiPhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class DuiPhotoDataSourceFactory(
        private val photoService: DuiPhotoService,
        private val order: String,
        private val type: String,
        private val cid: String,

        private val scope: CoroutineScope
) : BaseDataSourceFactory<WallPhoto>() {

    override fun createDataSource(): DuiPhotoDataSource {
        return DuiPhotoDataSource(photoService, order, type,cid, scope)
    }
}
