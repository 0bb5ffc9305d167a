/*
 * Declares a Retrofit call that posts form-encoded order fields to comic/pay/order and suspends
 * until a PayResponse is parsed.
 */
package com.dornetec.resplash.data.pay

import com.dornetec.resplash.data.pay.model.PayResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PayService {
    /**
     * When callers omit flavor and code, the fixed default values are sent.
     */
    @FormUrlEncoded
    @POST("comic/pay/order")
    suspend fun getPayOrder(
        @Field("total_amount") total_amount: String,
        @Field("type") type: String,
        @Field("pay_type") pay_type: String,
        @Field("flavor") flavor: String = "xiaomi",
        @Field("code") code: Int = 74,
    ): PayResponse
}
