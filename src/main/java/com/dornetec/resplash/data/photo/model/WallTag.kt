/*
 * Tag record decoded from JSON by a Moshi-generated adapter and Parcelable for Android bundles;
 * every field except id may be null.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WallTag(
    val id: Int,
    val name: String?,
    val alias: String?,
    val category: String?,
    val purity: String?,
    val created_at: String?,
    val category_id: Int?
): Parcelable
