/*
 * Wraps the payment service call that creates a pay order, running it through safeApiCall on the
 * given dispatcher so callers receive a Result<PayResponse>.
 */
package com.dornetec.resplash.domain.pay

import com.dornetec.resplash.data.pay.PayService
import com.dornetec.resplash.data.pay.model.PayResponse
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PayRepository(
        private val payService: PayService,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * amount, type and pay_type are passed to the service unchanged and in that order; dispatcher
     * defaults to Dispatchers.IO unless the caller supplies another.
     */
    suspend fun getPayOrder(amount: String,type: String, pay_type: String): Result<PayResponse> =
            safeApiCall(dispatcher) { payService.getPayOrder(amount,type,pay_type) }

}
