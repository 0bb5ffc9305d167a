/*
 * JSON set of five required image URL strings for one photo.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Urls(
    val raw: String,
    val full: String,
    val regular: String,
    val small: String,
    val thumb: String
)
