/*
 * Retrofit calls, each suspending until the response is decoded: one sends its map entries as
 * query parameters to the router endpoint, and two fetch a GoodsResponse with no parameters.
 */
package com.dornetec.resplash.data.tbk

import com.dornetec.resplash.data.goods.GoodsResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TBKService {

    @GET("/router/rest")
    suspend fun getTBKMaterial(@QueryMap params: HashMap<String, String>): TBKResponse

    @GET("/comic/goods/random")
    suspend fun getMyServiceGoods(): GoodsResponse

    @GET("/comic/goods/splash")
    suspend fun getSplashGoods(): GoodsResponse

}
