/*
 * Fetches the ad configuration for a channel, either parsed as ADConfig or raw as
 * Response<String>; both calls run through safeApiCall on dispatcher, which is Dispatchers.IO by
 * default.
 */
package com.dornetec.resplash.domain.ttad

import com.dornetec.resplash.data.ttad.ADConfig
import com.dornetec.resplash.data.ttad.ADConfigService
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * 获取广告配置
 */
class ADConfigRepository(
    private val adConfigService: ADConfigService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getADConfig(channel: String):Result<ADConfig> =  safeApiCall(dispatcher) {
        adConfigService.getADConfig(channel,"v74")
    }

    /**
     * Passes status on unchanged, even when null, with the same fixed "v74" argument that
     * getADConfig uses.
     */
    suspend fun getADConfigResponse(status:Int?, channel: String):Result<Response<String>> =
        safeApiCall(dispatcher) {
            adConfigService.getADConfigResponse(channel,"v74",status)
        }

}
