/*
 * Loads one rank's photos page by page.
 */
package com.dornetec.resplash.domain.rank

import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * Pages of the photos taking part in one rank.
 */
class RankPhotoDataSource(
    private val photoService: PhotoService,
    private val rankId: Int,
    scope: CoroutineScope
) : BaseDataSource<WallPhoto>(scope) {

    /**
     * The page number and size go straight to the service, so the server does the paging. A null
     * photoList throws through `!!` rather than ending the list.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<WallPhoto> =
        photoService.getMyServiceRankPhoto(rankId, page, perPage).photoList!!
}
