/*
 * Declares a Retrofit suspend call that sends one video's fields as query parameters of a GET
 * request and returns the response body as a String.
 */
package com.dornetec.resplash.data.video

import retrofit2.http.GET
import retrofit2.http.Query

//插入视频
interface InsertVideoService {
    /**
     * Retrofit leaves out a query parameter whose argument is null, so any field may be missing
     * from the request.
     */
    @GET("/api/insert/video")
    suspend fun insertVideo(
        @Query("id") id: String?,
        @Query("name") name: String?,
        @Query("desc") desc: String?,
        @Query("atime") atime: String?,
        @Query("img") img: String?,
        @Query("video") video: String?,
        @Query("category") category: String?,
        @Query("width") width: Int?,
        @Query("height") height: Int?,
        @Query("play") play: Int?,
        @Query("download") download: Int?,
        @Query("click") click: Int?
    ): String

}
