/*
 * User search response: an optional total and a required results list of User.
 */
package com.dornetec.resplash.data.search.model

import com.dornetec.resplash.data.user.model.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchUsersResult(
    val total: Int?,
    val results: List<User>
)
