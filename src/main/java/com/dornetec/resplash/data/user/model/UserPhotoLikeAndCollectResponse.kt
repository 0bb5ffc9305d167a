/*
 * Holds a status string, a numeric code and two flags that default to false when absent, and can
 * be parceled and read by Moshi.
 */
package com.dornetec.resplash.data.user.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserPhotoLikeAndCollectResponse(
    val status: String?,
    val code: Int?,
    val like: Boolean? = false,
    val collect: Boolean? = false
): Parcelable
