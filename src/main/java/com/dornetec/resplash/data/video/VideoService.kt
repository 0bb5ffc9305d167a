/*
 * Declares Retrofit suspend endpoints that each fetch one page of videos as a VideoBean. The /v1
 * calls page by skip and limit and send a fixed User-Agent header. The /comic calls page by page
 * and pageSize and add v and c query values, which callers may leave at their defaults. Each path
 * starts with a slash, so it resolves against the host of the base URL and ignores the base URL's
 * path.
 */
package com.dornetec.resplash.data.video

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoService {
    /**
     * Retrofit leaves a nullable query parameter out of the URL when its argument is null.
     */
    @GET("/v1/videowp/videowp")
    @Headers("User-Agent:picasso,286,xiaomi")
    suspend fun getNewOrHotVideoList(
        @Query("skip") skip: Int?,@Query("limit") limit: Int?,
        @Query("order") order: String?,@Query("adult") adult: String?,
        @Query("first") first: Int?
    ): VideoBean
    /**
     * Takes the same parameters and header as getNewOrHotVideoList; only the path differs.
     */
    @GET("/v1/videowp/featured")
    @Headers("User-Agent:picasso,286,xiaomi")
    suspend fun getFeaturedVideoList(
        @Query("skip") skip: Int?,@Query("limit") limit: Int?,
        @Query("order") order: String?,@Query("adult") adult: String?,
        @Query("first") first: Int?
    ): VideoBean
    // 获取分类视频
    @GET("/v1/aibizhi/category/{cid}")
    @Headers("User-Agent:picasso,286,xiaomi")
    suspend fun getCategoryVideoList(
        @Path("cid") cid: String,
        @Query("skip") skip: Int?,@Query("limit") limit: Int?,
        @Query("order") order: String?,@Query("adult") adult: String?,
        @Query("first") first: Int?
    ): VideoBean
    /**
     * Kotlin fills in the v and c defaults at the call site, so Retrofit always gets them unless a
     * caller passes null, which drops them from the URL.
     */
    @GET("/comic/video/list/new")
    suspend fun getNewVideoList(
        @Query("page") page: Int?,@Query("pageSize") pageSize: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi",
    ): VideoBean
    @GET("/comic/video/list/hot")
    suspend fun getHotVideoList(
        @Query("page") page: Int?,@Query("pageSize") pageSize: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi",
    ): VideoBean
    @GET("/comic/video/list/rec")
    suspend fun getRecVideoList(
        @Query("page") page: Int?,@Query("pageSize") pageSize: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi",
    ): VideoBean
    /**
     * Here cid is a nullable query value rather than the path segment used by
     * getCategoryVideoList, so a null cid is simply omitted.
     */
    @GET("/comic/video/list/category/hot")
    suspend fun getHotCategoryVideoList(
        @Query("cid") cid: String?,
        @Query("page") page: Int?,@Query("pageSize") pageSize: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi",
    ): VideoBean
    @GET("/comic/video/list/category/new")
    suspend fun getNewCategoryVideoList(
        @Query("cid") cid: String?,
        @Query("page") page: Int?,@Query("pageSize") pageSize: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi",
    ): VideoBean
}
