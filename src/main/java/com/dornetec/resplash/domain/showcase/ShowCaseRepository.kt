/*
 * Gives screens the showcase list as a Listing from a new ShowCaseDataSourceFactory.
 */
package com.dornetec.resplash.domain.showcase

import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.domain.Listing
import kotlinx.coroutines.CoroutineScope

class ShowCaseRepository(private val showCaseService: ShowCaseService) {

    /**
     * Each call makes its own factory, so two callers do not share loaded pages.
     */
    fun getShowCaseList(scope: CoroutineScope): Listing<ShowCaseListDetail> =
        ShowCaseDataSourceFactory(showCaseService, scope).createListing()
}
