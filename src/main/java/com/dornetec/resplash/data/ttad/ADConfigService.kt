/*
 * Two calls on the same config path: one decodes the body into ADConfig, and the other adds a
 * status query and returns the raw Response with a String body.
 */
package com.dornetec.resplash.data.ttad

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ADConfigService {

    @GET("/comic/config/{code}/{channel}/adconfig.json")
    suspend fun getADConfig(@Path("channel") channel: String?, @Path("code") code: String): ADConfig

    @GET("/comic/config/{code}/{channel}/adconfig.json")
    suspend fun getADConfigResponse(@Path("channel") channel: String?, @Path("code") code: String, @Query("status") status: Int?): Response<String>

}
