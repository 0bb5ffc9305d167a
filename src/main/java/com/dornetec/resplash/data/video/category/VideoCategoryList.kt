/*
 * The category list response: an optional list of categories with msg and code fields, all
 * nullable and parcelable.
 */
package com.dornetec.resplash.data.video.category

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoCategoryList(
    val category: List<VideoCategory>?,
    val msg: String?,
    val code: Int?
) : Parcelable
