/*
 * Top-level ranking response: an optional list of Rank entries, a status string and a total count.
 */
package com.dornetec.resplash.data.rank

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RankList(
    val data: List<Rank>?,
    val status: String?,
    val total: Int?
): Parcelable
