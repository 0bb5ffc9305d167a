/*
 * Parcelable holder for the goods list read from the JSON key map_data, which may be null.
 */
package com.dornetec.resplash.data.tbk

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Resultlist(
        val map_data:List<GoodsDetail>?
):Parcelable
