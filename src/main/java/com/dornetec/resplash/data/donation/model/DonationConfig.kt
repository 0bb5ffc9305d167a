package com.dornetec.resplash.data.donation.model

import com.squareup.moshi.JsonClass

/**
 * Donation page config: the banner on top and the list of donation choices.
 */
@JsonClass(generateAdapter = true)
data class DonationConfig(
    val banner: Banner,
    val donation: List<Donation>
)
