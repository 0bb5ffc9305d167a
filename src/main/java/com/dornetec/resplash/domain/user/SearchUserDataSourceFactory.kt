/*
 * Builds SearchUserDataSource objects from the query and scope it holds; each createDataSource
 * call returns a new source with those same values, so every source pages the same search.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.search.SearchService
import com.dornetec.resplash.data.user.model.User
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class SearchUserDataSourceFactory(
    private val searchService: SearchService,
    private val query: String,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<User>() {

    override fun createDataSource(): SearchUserDataSource =
        SearchUserDataSource(
            searchService,
            query,
            scope
        )

}
