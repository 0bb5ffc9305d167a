/*
 * Declares two Retrofit GET endpoints. One fetches a PhotoResponse for an album, with the list
 * type placed in the path. The other fetches an ArtistDetail for an artist id and adds default v
 * and c values.
 */
package com.dornetec.resplash.data.artist

import com.dornetec.resplash.data.photo.model.PhotoResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ArtistService {

    @GET("/napi/blog/list/{type}/")
    suspend fun getDuiPhotoByAlbumId(
        @Path("type") type: String,
        @Query("album_id") album_id: String?,
        @Query("start") start: Int?,
        @Query("limit") limit: Int?,
        @Query("include_fields") include_fields: String?,
        @Query("__domain") time: String?
    ): PhotoResponse

    @GET("/comic/artist/extra/")
    suspend fun getartistDetail(
        @Query("artist_id") id: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String ="xiaomi"
    ): ArtistDetail

}
