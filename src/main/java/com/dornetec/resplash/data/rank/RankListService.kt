/*
 * Retrofit suspend call that fetches the full ranking list as one RankList.
 */
package com.dornetec.resplash.data.rank

import retrofit2.http.GET

interface RankListService {
    @GET("/comic/rank/list")
    suspend fun getRankList(): RankList
}
