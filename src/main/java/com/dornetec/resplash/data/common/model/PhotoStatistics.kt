/*
 * JSON model holding only a nullable id string.
 */
package com.dornetec.resplash.data.common.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoStatistics(
    val id: String?
)
