package com.dornetec.resplash.data.showcase

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every call sends v and c query parameters; their defaults apply unless the caller passes other
 * values.
 */
interface ShowCaseService {
    /**
     * Getting wallpaper show case list.
     *
     * @param page Page number to retrieve.
     * @param per_page Number of items per page.
     * @return [ShowCaseList]
     */
    @GET("/comic/showcase/list")
    suspend fun getShowCase(
        @Query("page") page: Int?,
        @Query("pageSize") per_page: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): ShowCaseList

    /**
     * Retrieve a show case.
     *
     * @param showcase_id showcase id.
     * @param page Page number to retrieve.
     * @param pageSize Number of items per page.
     * @return [ShowCaseDetailPhotos]
     */
    @GET("/comic/showcase/detail")
    suspend fun getShowCaseDetail(
        @Query("showcase_id") showcase_id: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): ShowCaseDetailPhotos

    /**
     * Getting wallpaper search show case list.
     *
     * @param page Page number to retrieve.
     * @param per_page Number of items per page.
     * @param query Search terms.
     * @return [ShowCaseList]
     */
    @GET("/comic/showcase/search/list")
    suspend fun searchShowCase(
        @Query("page") page: Int?,
        @Query("pageSize") per_page: Int?,
        @Query("query") query: String?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): ShowCaseList
}
