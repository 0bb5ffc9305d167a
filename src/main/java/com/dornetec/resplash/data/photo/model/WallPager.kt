package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonClass

/**
 * Search results arrive under "data" or "response", depending on the source.
 */
@JsonClass(generateAdapter = true)
data class WallPager(
    val data: List<WallPhoto>?,
    val response: List<WallPhoto>?
)
