/*
 * JSON response with a nullable status and a nullable list of PhotoTag.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoTagResponse(
    val status: String?,
    val data: List<PhotoTag>?
)
