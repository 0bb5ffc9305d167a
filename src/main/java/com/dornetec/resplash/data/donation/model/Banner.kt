/*
 * JSON model for the donation banner, holding one nullable image string.
 */
package com.dornetec.resplash.data.donation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val image: String?
)
