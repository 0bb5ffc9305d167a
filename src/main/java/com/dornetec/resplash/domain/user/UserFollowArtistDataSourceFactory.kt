/*
 * Creates UserFollowArtistDataSource objects from the UserService held as searchService, user_id
 * and scope; each createDataSource call returns a new source for the same user, sharing the one
 * scope.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class UserFollowArtistDataSourceFactory(
    private val searchService: UserService,
    private val user_id: Int,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<Artist>() {

    override fun createDataSource(): UserFollowArtistDataSource =
        UserFollowArtistDataSource(
            searchService,
            user_id,
            scope
        )

}
