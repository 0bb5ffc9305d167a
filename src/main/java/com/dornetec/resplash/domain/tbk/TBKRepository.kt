/*
 * Runs goods requests for callers. Three suspend methods run a service call inside safeApiCall on
 * the given dispatcher, which defaults to IO, and return its Result. getGoodsDetail instead
 * returns a paged Listing built through the goods data source factory. The favorites request signs
 * its parameters the same way the paged source does, but it sends no paging fields and keeps only
 * the first entry.
 */
package com.dornetec.resplash.domain.tbk

import com.dornetec.resplash.data.goods.GoodsBean
import com.dornetec.resplash.data.tbk.GoodsDetail
import com.dornetec.resplash.data.tbk.TBKService
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.TBKSignUtil
import com.dornetec.resplash.util.safeApiCall
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class TBKRepository(
    private val tbkService: TBKService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getFavoritesList(): Result<GoodsDetail> =
        safeApiCall(dispatcher) {
            val sysParams = HashMap<String, String>()
            sysParams.put("app_key", "YOUR_APP_KEY")
            sysParams.put("adzone_id", "YOUR_ADZONE_ID")
            sysParams.put("method", "taobao.tbk.dg.optimus.material")
            sysParams.put("sign_method","hmac")
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            sysParams.put("timestamp",timestamp)

            sysParams["material_id"] = "31519"
            sysParams["v"] = "2.0"
            sysParams["format"] = "json"

            // The signature covers every parameter added so far
            val sign: String = TBKSignUtil.signTopRequest(sysParams, "YOUR_APP_SECRET", "hmac")!!

            sysParams.put("sign",sign)

            // A missing response part, or an empty list at get(0), throws inside the safeApiCall
            // block.
            tbkService.getTBKMaterial(sysParams)
                .materialResponse?.result_list?.map_data!!.get(0)
        }

    /**
     * Uses the caller's scope, so paged loading runs in that scope.
     */
    fun getGoodsDetail(scope: CoroutineScope): Listing<GoodsDetail> =
        TBKDataSourceFactory(tbkService, scope).createListing()

    /**
     * A null comicGoods throws inside the safeApiCall block.
     */
    suspend fun getGoodsBean(): Result<GoodsBean> = safeApiCall(dispatcher) {
        tbkService.getMyServiceGoods().comicGoods!!
    }
    suspend fun getSplashGoodsBean(): Result<GoodsBean> = safeApiCall(dispatcher) {
        tbkService.getSplashGoods().comicGoods!!
    }

}
