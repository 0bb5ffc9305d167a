/*
 * Holds one artist lookup result with its status and total; every field is nullable, and it can be
 * decoded by Moshi or parcelled.
 */
package com.dornetec.resplash.data.artist

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ArtistResponse(
    val `data`: Artist?,
    val `status`: String?,
    val `total`: Int?
) : Parcelable
