package com.dornetec.resplash.data.search

import com.dornetec.resplash.data.photo.model.AiResPhoto
import com.dornetec.resplash.data.photo.model.PhotoResponse
import com.dornetec.resplash.data.search.model.SearchUsersResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every call sends v and c query parameters; their defaults apply unless the caller passes other
 * values.
 */
interface SearchService {

    /**
     * Search AI photos; paging uses skip and limit rather than page numbers.
     *
     * @return [AiResPhoto]
     */
    @GET("/lovecomic/photo/search/ai")
    suspend fun searchAIPhotos(
        @Query("query") query: String,
        @Query("skip") skip: Int?,
        @Query("limit") limit: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): AiResPhoto

    /**
     * Search wallpapers of one type ("ve" portrait, "la" landscape).
     *
     * @return [PhotoResponse]
     */
    @GET("/comic/photo/search/list")
    suspend fun searchPhotos(
        @Query("query") query: String,
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): PhotoResponse

    /**
     * Search users.
     *
     * @return [SearchUsersResult]
     */
    @GET("/comic/user/search/list")
    suspend fun searchUsers(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("pageSize") per_page: Int?,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): SearchUsersResult
}
