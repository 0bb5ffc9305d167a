/*
 * Loads one page of showcase search results for a query. It passes the returned list to
 * addADShowcase before handing the page back. The query may be null here.
 */
package com.dornetec.resplash.domain.search.showcase

import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADShowcase
import kotlinx.coroutines.CoroutineScope

class SearchShowCaseDataSource(
    private val showCaseService: ShowCaseService,
    private val query: String?,
    scope: CoroutineScope
) : BaseDataSource<ShowCaseListDetail>(scope) {

    override suspend fun getPage(page: Int, perPage: Int): List<ShowCaseListDetail> {
        val showCaseApiResponse = showCaseService.searchShowCase(
            page = page,
            per_page = perPage,
            query = query,
        )
        // Null data makes the !! throw. addADShowcase gets the list and perPage before the return,
        // so any change it makes to that list shows up in the returned page.
        val data = showCaseApiResponse.data!!
        addADShowcase(data, perPage)
        return data
    }

}
