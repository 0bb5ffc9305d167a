/*
 * Holds a required status, message and code plus an optional UserInfo, and is parcelable and
 * readable by Moshi.
 */
package com.dornetec.resplash.data.user.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserResponse(
    val status: String,
    val message: String,
    val code: Int,
    val user: UserInfo?
): Parcelable
