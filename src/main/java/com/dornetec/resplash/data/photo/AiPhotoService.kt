/*
 * Declares Retrofit suspend calls that fetch pages of landscape and vertical wallpapers from a
 * category, hot or newest listing, each decoded into AiResPhoto. All six calls share the skip,
 * limit, order, adult and first query parameters. Their paths start with a slash, so they resolve
 * from the base URL's host root rather than its path.
 */
package com.dornetec.resplash.data.photo

import com.dornetec.resplash.data.photo.model.AiResPhoto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface AiPhotoService {
    /**
     * Retrofit leaves null query arguments out of the URL, but a null cid fails the call because
     * path values must not be null.
     */
    @GET("/v1/wallpaper/category/{cid}/wallpaper")
    @Headers("User-Agent:picasso,293,xiaomi")
    suspend fun getLandscapeCategoryPhotos(
        @Path("cid") cid: String?,
        @Query("skip") skip: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("adult") adult: String?,
        @Query("first") first: Int?
    ): AiResPhoto


    /**
     * Unlike the category and new landscape calls, this call and the vertical calls send no fixed
     * User-Agent header.
     */
    @GET("/v3/homepage")
    suspend fun getLandscapeHotPhotos(
        @Query("skip") skip: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("adult") adult: String?,
        @Query("first") first: Int?
    ): AiResPhoto

    @GET("/v1/wallpaper/wallpaper")
    @Headers("User-Agent:picasso,286,xiaomi")
    suspend fun getLandscapeNewPhotos(
        @Query("skip") skip: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("adult") adult: String?,
        @Query("first") first: Int?
    ): AiResPhoto


    @GET("/v1/vertical/category/{cid}/vertical")
    suspend fun getVerticalCategoryPhotos(
        @Path("cid") cid: String?,
        @Query("skip") skip: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("adult") adult: String?,
        @Query("first") first: Int?
    ): AiResPhoto
    @GET("/v4/homepage/vertical")
    suspend fun getVerticalHotPhotos(
        @Query("skip") skip: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("adult") adult: String?,
        @Query("first") first: Int?
    ): AiResPhoto

    @GET("/v1/vertical/vertical")
    suspend fun getVerticalNewPhotos(
        @Query("skip") skip: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("adult") adult: String?,
        @Query("first") first: Int?
    ): AiResPhoto
}
