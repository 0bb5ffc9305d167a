/*
 * Declares one Retrofit call that lists photos by page, order, type and cid. v and c have default
 * values, which are still sent when callers omit them.
 */
package com.dornetec.resplash.data.photo

import com.dornetec.resplash.data.photo.model.PhotoResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DuiPhotoService {

    @GET("/comic/photo/list")
    suspend fun getPhotos(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("order") order: String?,
        @Query("type") type: String?,
        @Query("cid") cid: String?,
        @Query("v") v: Int?=74,
        @Query("c") c: String?="xiaomi"
    ): PhotoResponse

}
