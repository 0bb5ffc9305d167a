/*
 * Builds the paged source for the rank list, passing the stored service and scope to each new
 * RankListDataSource.
 */
package com.dornetec.resplash.domain.rank

import com.dornetec.resplash.data.rank.Rank
import com.dornetec.resplash.data.rank.RankListService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class RankListDataSourceFactory(
    private val rankListService: RankListService,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<Rank>() {

    /**
     * Returns a new source on each call, built from the same service and scope.
     */
    override fun createDataSource(): RankListDataSource = RankListDataSource(rankListService, scope)
}
