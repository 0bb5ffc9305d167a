/*
 * Parcelable response wrapper around an optional Resultlist, read from the JSON key result_list.
 */
package com.dornetec.resplash.data.tbk

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MaterialResponse(
        val result_list: Resultlist?
):Parcelable
