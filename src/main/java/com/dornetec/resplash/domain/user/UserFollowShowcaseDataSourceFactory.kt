/*
 * Creates UserFollowShowcaseDataSource objects from the UserService held as searchService, user_id
 * and scope; every createDataSource call returns a fresh source for the same user, all sharing one
 * scope.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class UserFollowShowcaseDataSourceFactory(
    private val searchService: UserService,
    private val user_id: Int,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<ShowCaseListDetail>() {

    override fun createDataSource(): UserFollowShowcaseDataSource =
        UserFollowShowcaseDataSource(
            searchService,
            user_id,
            scope
        )

}
