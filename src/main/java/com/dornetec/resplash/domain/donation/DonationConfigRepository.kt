/*
 * Fetches the donation config for a channel as a Result, running the service call through
 * safeApiCall on the injected dispatcher.
 */
package com.dornetec.resplash.domain.donation

import com.dornetec.resplash.data.donation.DonationConfigService
import com.dornetec.resplash.data.donation.model.DonationConfig
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 获取捐赠配置
 */
class DonationConfigRepository(
    private val donationConfigService: DonationConfigService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The dispatcher defaults to Dispatchers.IO; passing another one, such as a test dispatcher,
     * changes where the call runs.
     */
    suspend fun getDonationConfig(channel: String): Result<DonationConfig> = safeApiCall(dispatcher) {
        // The second argument is a fixed literal, so callers choose only the channel.
        donationConfigService.getDonationConfig(channel, "v74")
    }
}
