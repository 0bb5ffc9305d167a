/*
 * Pages the showcases a user follows from getUserFollowShowCase, passing each page's list with
 * perPage to addADShowcase and then returning that same list.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADShowcase
import kotlinx.coroutines.CoroutineScope

class UserFollowShowcaseDataSource(
    private val userService: UserService,
    private val user_id: Int,
    scope: CoroutineScope
) : BaseDataSource<ShowCaseListDetail>(
    scope
) {

    override suspend fun getPage(page: Int, perPage: Int): List<ShowCaseListDetail> {
        // The !! throws NullPointerException when the reply's data is null.
        val data = userService.getUserFollowShowCase(page, perPage,user_id).data!!
        addADShowcase(data,perPage)
        return data
    }

}
