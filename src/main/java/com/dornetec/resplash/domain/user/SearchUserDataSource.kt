/*
 * Pages user search results for a query fixed at construction; getPage forwards page and perPage
 * to searchUsers and returns only the results list from the reply.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.search.SearchService
import com.dornetec.resplash.data.user.model.User
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

class SearchUserDataSource(
    private val searchService: SearchService,
    private val query: String,
    scope: CoroutineScope
) : BaseDataSource<User>(
    scope
) {

    override suspend fun getPage(page: Int, perPage: Int): List<User> =
        searchService.searchUsers(query, page, perPage).results

}
