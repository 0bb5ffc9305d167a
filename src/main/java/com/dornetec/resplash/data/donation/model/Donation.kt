package com.dornetec.resplash.data.donation.model

import com.squareup.moshi.JsonClass

/**
 * One donation choice; payAmount is the price shown, amount the value sent with the pay order.
 */
@JsonClass(generateAdapter = true)
data class Donation(
    val title: String?,
    val description: String?,
    val payAmount: String?,
    val amount: String,
    val image: String?
)
