/*
 * Pages the artists a user follows: getPage asks getUserFollowArtist for page, perPage and user_id
 * and returns the reply's data list.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

class UserFollowArtistDataSource(
    private val userService: UserService,
    private val user_id: Int,
    scope: CoroutineScope
) : BaseDataSource<Artist>(
    scope
) {

    override suspend fun getPage(page: Int, perPage: Int): List<Artist> {
        // The !! throws NullPointerException when data is null.
        return userService.getUserFollowArtist(page, perPage,user_id).data!!
    }

}
