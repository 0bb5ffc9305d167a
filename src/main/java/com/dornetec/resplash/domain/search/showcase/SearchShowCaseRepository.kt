/*
 * Offers three showcase reads: a paged listing of showcases that match a query, a paged listing of
 * one showcase's photos, and a one-shot detail fetch. The two listings build a new factory on each
 * call. The detail fetch goes through safeApiCall on the injected dispatcher, which defaults to
 * Dispatchers.IO.
 */
package com.dornetec.resplash.domain.search.showcase

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseDetailPhotos
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.showcase.ShowCaseDataPhotosSourceFactory
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SearchShowCaseRepository(
    private val showCaseService: ShowCaseService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    fun getShowCasePreview(query: String, scope: CoroutineScope): Listing<ShowCaseListDetail> {
        val dataSourceFactory = SearchShowCaseDataSourceFactory(showCaseService, query, scope)
        return dataSourceFactory.createListing()
    }

    /**
     * The photos come from ShowCaseDataPhotosSourceFactory in the showcase domain package. That
     * factory is keyed by showcase id rather than by a search query.
     */
    fun getShowCasePhotos(showCaseId: String, scope: CoroutineScope): Listing<WallPhoto> {
        val dataSourceFactory =
            ShowCaseDataPhotosSourceFactory(showCaseService, showCaseId, scope)
        return dataSourceFactory.createListing()
    }

    /**
     * Only the first page of 24 photos is requested. The outcome comes back wrapped in the Result
     * that safeApiCall produces.
     */
    suspend fun getShowCaseDetails(id: String): Result<ShowCaseDetailPhotos> = safeApiCall(dispatcher) {
        showCaseService.getShowCaseDetail(showcase_id = id, page = 1, pageSize = 24)
    }
}
