/*
 * Wraps one optional WallPhoto under a "data" key for JSON and Parcel use.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WallPagerDetail(
    val data: WallPhoto?
) : Parcelable
