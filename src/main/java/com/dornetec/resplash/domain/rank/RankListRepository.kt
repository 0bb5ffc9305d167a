/*
 * Gives screens the rank list as a Listing from a new RankListDataSourceFactory.
 */
package com.dornetec.resplash.domain.rank

import com.dornetec.resplash.data.rank.Rank
import com.dornetec.resplash.data.rank.RankListService
import com.dornetec.resplash.domain.Listing
import kotlinx.coroutines.CoroutineScope

class RankListRepository(private val rankListService: RankListService) {

    /**
     * Each call makes a separate factory and Listing, so each caller's listing loads on its own.
     */
    fun getRankList(scope: CoroutineScope): Listing<Rank> =
        RankListDataSourceFactory(rankListService, scope).createListing()
}
