package com.dornetec.resplash.data.donation

import com.dornetec.resplash.data.donation.model.DonationConfig
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Path values must not be null. A null channel makes Retrofit reject the call before it is sent.
 */
interface DonationConfigService {

    /**
     * Same config file layout as the ad and category configs: code comes first in the URL.
     */
    @GET("/comic/config/{code}/{channel}/donation.json")
    suspend fun getDonationConfig(
        @Path("channel") channel: String?,
        @Path("code") code: String = "v74"
    ): DonationConfig
}
