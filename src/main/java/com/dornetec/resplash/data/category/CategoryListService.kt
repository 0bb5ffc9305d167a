/*
 * Retrofit service that fetches a CategoryList from a path built from code and channel. The first
 * method supplies fixed defaults for both values, while the second requires the caller to pass
 * them.
 */
package com.dornetec.resplash.data.category

import retrofit2.http.GET
import retrofit2.http.Path

interface CategoryListService {
    @GET("/comic/config/{code}/{channel}/category.json")
    suspend fun getCategoryList(
            @Path("channel") channel: String = "xiaomi",
            @Path("code") code: String = "v74"
    ): CategoryList

    @GET("/comic/config/{code}/{channel}/category.json")
    suspend fun getCategoryList2(
        @Path("channel") channel: String,
        @Path("code") code: String
    ): CategoryList
}
