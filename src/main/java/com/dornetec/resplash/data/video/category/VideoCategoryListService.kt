/*
 * A Retrofit endpoint that fetches the video category list with a suspending GET request.
 */
package com.dornetec.resplash.data.video.category

import retrofit2.http.GET

interface VideoCategoryListService {
    @GET("/lovecomic/video/category")
    suspend fun getVideoCategoryList(): VideoCategoryList
}
