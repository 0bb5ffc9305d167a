/*
 * Loads one page of goods for paging by filling a parameter map with fixed request values plus the
 * page number and size. It then signs the map, adds the signature to it and returns the goods list
 * from the response.
 */
package com.dornetec.resplash.domain.tbk

import com.dornetec.resplash.data.tbk.GoodsDetail
import com.dornetec.resplash.data.tbk.TBKService
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.TBKSignUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class TBKDataSource(
    private val tbkService: TBKService,
    scope: CoroutineScope
) : BaseDataSource<GoodsDetail>(scope) {
    override suspend fun getPage(page: Int, perPage: Int): List<GoodsDetail> {
        val sysParams = HashMap<String, String>()
        sysParams.put("app_key", "YOUR_APP_KEY")
        sysParams.put("adzone_id", "YOUR_ADZONE_ID")
        sysParams.put("method", "taobao.tbk.dg.optimus.material")
        sysParams.put("sign_method","hmac")
        // Local time to the second, taken when each page is requested.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        sysParams.put("timestamp",timestamp)

        sysParams["material_id"] = "31539"
        sysParams["v"] = "2.0"
        sysParams["format"] = "json"
        sysParams["page_size"] = perPage.toString()
        sysParams["page_no"] = page.toString()
        sysParams["favorites_id"] = "2019983001"
        // The signature covers every parameter added so far
        val sign: String = TBKSignUtil.signTopRequest(sysParams, "YOUR_APP_SECRET", "hmac")!!

        // Added only after signing, so the signature never covers itself.
        sysParams.put("sign",sign)


        // A missing response, result list or goods list ends in a NullPointerException.
        return tbkService.getTBKMaterial(sysParams)
            .materialResponse?.result_list?.map_data!!
    }
}
