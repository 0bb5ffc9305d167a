/*
 * Keeps the service, rank id and scope, and builds a RankPhotoDataSource from them whenever a
 * source is needed.
 */
package com.dornetec.resplash.domain.rank

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class RankPhotoDataSourceFactory(
    private val photoService: PhotoService,
    private val rankId: Int,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<WallPhoto>() {

    /**
     * Every new source gets the same rankId, so a source made later still lists the same rank.
     */
    override fun createDataSource(): RankPhotoDataSource =
        RankPhotoDataSource(photoService, rankId, scope)
}
