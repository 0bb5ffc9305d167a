/*
 * Describes one photo record with its dimensions, size, path and artist and sender ids; every
 * field is nullable, so a missing JSON key gives null.
 */
package com.dornetec.resplash.data.artist

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ThreePhoto(
    val id: Int?,
    val width: Int?,
    val height: Int?,
    val size: Int?,
    val artist_id: Int?,
    val status: Int?,
    val sender_id: Int?,
    val path: String?
) : Parcelable
