/*
 * Retrofit suspend call for a page of album photos as PhotoResponse; type fills the path segment,
 * and null query arguments are left out of the URL.
 */
package com.dornetec.resplash.data.rank

import com.dornetec.resplash.data.photo.model.PhotoResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RankService {
        @GET("/napi/blog/list/{type}/")
        suspend fun getDuiPhotoByAlbumId(
            @Path("type") type: String,
            @Query("album_id") album_id: String?,
            @Query("start") start: Int?,
            @Query("limit") limit: Int?,
            @Query("include_fields") include_fields: String?,
            @Query("__domain") time: String?
        ): PhotoResponse
}
