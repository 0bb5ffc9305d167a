/*
 * Gives the paging base a new goods data source on each call, reusing the service and scope passed
 * in at construction.
 */
package com.dornetec.resplash.domain.tbk

import com.dornetec.resplash.data.tbk.GoodsDetail
import com.dornetec.resplash.data.tbk.TBKService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class TBKDataSourceFactory(
    private val tbkService: TBKService,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<GoodsDetail>() {
    override fun createDataSource(): TBKDataSource {
        return TBKDataSource(tbkService, scope)
    }
}
