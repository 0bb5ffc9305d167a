/*
 * One ranking entry from JSON: nullable id, name, tip and update text plus a required, non-null
 * photos list; also Parcelable.
 */
package com.dornetec.resplash.data.rank

import android.os.Parcelable

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Rank(
    val rank_id: Int?,
    val rank_name: String?,
    val rank_tip: String?,
    val rank_update: String?,
    val photos: List<WallPhoto>
): Parcelable
