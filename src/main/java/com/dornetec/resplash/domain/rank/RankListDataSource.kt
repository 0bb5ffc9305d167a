package com.dornetec.resplash.domain.rank

import com.dornetec.resplash.data.rank.Rank
import com.dornetec.resplash.data.rank.RankListService
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * The rank list comes whole in one response, so it is the first page and there is no second.
 */
class RankListDataSource(
    private val rankListService: RankListService,
    scope: CoroutineScope
) : BaseDataSource<Rank>(scope) {

    /**
     * Only page 1 calls the service, and every later page is empty. A null data list throws at !!.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<Rank> =
        if (page == 1) rankListService.getRankList().data!! else emptyList()
}
