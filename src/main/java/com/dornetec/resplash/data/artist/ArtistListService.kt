/*
 * Declares Retrofit GET endpoints for listing, searching and looking up artists, each decoded into
 * ArtistList or ArtistResponse. The comic paths send default v and c values, while the resplash
 * paths page by start and limit.
 */
package com.dornetec.resplash.data.artist

import retrofit2.http.GET
import retrofit2.http.Query

interface ArtistListService {

    @GET("/comic/artist/list")
    suspend fun getArtistList(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String ="xiaomi"
    ): ArtistList


    @GET("/comic/artist/search")
    suspend fun getArtist(
        @Query("artist_id") pixId: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String ="xiaomi"
    ): ArtistResponse

    @GET("/resplash/artist/list")
    suspend fun getMemberList(
        @Query("start") start: Int?,
        @Query("limit") limit: Int?
    ): ArtistList

    @GET("/resplash/artist/search")
    suspend fun getSearchArtist(
        @Query("pix_id") pixId: String?
    ): ArtistList

    @GET("/comic/artist/search/list")
    suspend fun searchArtistList(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("query") query: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String ="xiaomi"
    ): ArtistList
}
