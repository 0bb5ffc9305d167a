package com.dornetec.resplash.domain.showcase

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADShowCasePhotos
import kotlinx.coroutines.CoroutineScope

/**
 * Pages of the photos of one showcase.
 */
class ShowCaseDataPhotosSource(
    private val showCaseService: ShowCaseService,
    private val showCaseId: String,
    scope: CoroutineScope
) : BaseDataSource<WallPhoto>(scope) {

    /**
     * also returns the list the service gave, so any ad rows must be added to that list in place.
     * A page can then hold more than perPage items.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<WallPhoto> =
        // Ad rows go between the photos, as in the other photo lists; an empty page gets none.
        showCaseService.getShowCaseDetail(showCaseId, page, perPage).list!!
            .also { addADShowCasePhotos(it) }
}
