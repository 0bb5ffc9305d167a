/*
 * Creates SearchShowCaseDataSource instances that share this factory's service, query and scope.
 */
package com.dornetec.resplash.domain.search.showcase

import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class SearchShowCaseDataSourceFactory(
    private val showCaseService: ShowCaseService,
    private val query: String,
    private val scope: CoroutineScope
) :
    BaseDataSourceFactory<ShowCaseListDetail>() {

    /**
     * The factory holds a non-null query, while the data source accepts a nullable one. Sources
     * built here therefore always receive a query.
     */
    override fun createDataSource(): SearchShowCaseDataSource {
        return SearchShowCaseDataSource(showCaseService, query, scope)
    }

}
