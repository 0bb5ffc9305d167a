/*
 * Wraps one nullable MaterialResponse read from the tbk_dg_optimus_material_response JSON key, and
 * is parcelable so it can pass between Android components.
 */
package com.dornetec.resplash.data.tbk

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TBKResponse(
    @Json(name = "tbk_dg_optimus_material_response")
    val materialResponse: MaterialResponse?
) : Parcelable
