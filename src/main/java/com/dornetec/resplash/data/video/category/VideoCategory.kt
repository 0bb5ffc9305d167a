/*
 * One video category record with nullable fields, read from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package com.dornetec.resplash.data.video.category

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoCategory(
    val count: Int?,
    val cover: String?,
    val id: String?,
    val name: String?
) : Parcelable
