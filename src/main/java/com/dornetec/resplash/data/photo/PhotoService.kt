/*
 * Declares Retrofit suspend calls for several endpoint families. Relative paths such as photos
 * resolve under the base URL's path, while paths that start with a slash resolve from its host
 * root, so the Retrofit instance this interface is built from decides which server each call
 * reaches. Results decode into Photo lists, PhotoResponse pages, WallPager search pages, detail
 * and tag objects, or raw bodies. Retrofit omits null query and header arguments from the request,
 * so optional filters can be passed as null.
 */
package com.dornetec.resplash.data.photo

import com.dornetec.resplash.data.common.model.PhotoStatistics
import com.dornetec.resplash.data.photo.model.Photo
import com.dornetec.resplash.data.photo.model.PhotoResponse
import com.dornetec.resplash.data.photo.model.PhotoTagResponse
import com.dornetec.resplash.data.photo.model.Tag
import com.dornetec.resplash.data.photo.model.WallPager
import com.dornetec.resplash.data.photo.model.WallPagerDetail
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PhotoService {

    /**
     * The relative path keeps the base URL's path prefix, and the response is a bare JSON array of
     * photos.
     */
    @GET("photos")
    suspend fun getPhotos(
        @Query("page") page: Int?,
        @Query("per_page") per_page: Int?,
        @Query("order_by") order_by: String?
    ): List<Photo>

    @GET("photos/{id}")
    suspend fun getPhoto(
        @Path("id") id: String?
    ): Photo

    /**
     * v and c default to fixed values, so callers pass only the rank and paging fields. Kotlin
     * fills in the defaults, and Retrofit still sends them as query values.
     */
    @GET("/comic/rank/photo/list")
    suspend fun getMyServiceRankPhoto(
        @Query("rank_id") rank_id: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("v") v: Int?=74,
        @Query("c") c: String?="xiaomi"
    ): PhotoResponse

    @GET("w/{id}")
    suspend fun getWallPhotoDetail(
        @Path("id") id: String?
    ): WallPagerDetail

    @GET("/lovecomic/photo/tag/list")
    suspend fun getMyServiceTagPhoto(
        @Query("tag_id") tag_id: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("v") v: Int?=74,
        @Query("c") c: String?="xiaomi"
    ): PhotoResponse


    /**
     * Unlike its neighbours, this call sends no v or c parameters.
     */
    @GET("/comic/photo/collection/list")
    suspend fun getMyServiceCollectionPhoto(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("collectionId") collectionId: Int?,
    ): PhotoResponse

    @GET("/comic/photo/list")
    suspend fun getMyServicePhoto(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("cid") cid: String?,
        @Query("type") type: String?,
        @Query("order") order: String?,
        @Query("v") v: Int?=74,
        @Query("c") c: String?="xiaomi"
    ): PhotoResponse

    @GET("/lovecomic/photo/tag")
    suspend fun getMyServicePhotoTag(
        @Query("photoId") photoId: String?,
        @Query("type") type: String?,
        @Query("v") v: Int?=74,
        @Query("c") c: String?="xiaomi"
    ): PhotoTagResponse

    @GET("/comic/photo/random")
    suspend fun getMyServiceRandomPhoto(
        @Query("artist_id") artist_id: Int?,
        @Query("cid") cid: String?,
        @Query("type") type: String?,
        @Query("v") v: Int?=74,
        @Query("c") c: String?="xiaomi"
    ): PhotoResponse


    @GET("/comic/photo/similar/list")
    suspend fun getSimilarPhotos(
        @Query("photoID") photoID: String?,
        @Query("v") v: Int?=74,
        @Query("c") c: String?="xiaomi"
    ): PhotoResponse

    @GET("/comic/photo/artist/list")
    suspend fun  getMyServiceArtistPhoto(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("artist_id") artist_id: String?,
        @Query("type") type: String?,
        @Query("v") v: Int?=74,
        @Query("c") c: String?="xiaomi"
    ): PhotoResponse

    /**
     * The Kotlin parameter collectionsId is sent under the query key collections, and each filter
     * is dropped when it is null.
     */
    @GET("photos/random")
    suspend fun getRandomPhotos(
        @Query("collections") collectionsId: Int?,
        @Query("featured") featured: Boolean?,
        @Query("username") username: String?,
        @Query("query") query: String?,
        @Query("orientation") orientation: String?,
        @Query("content_filter") contentFilter: String?,
        @Query("count") count: Int?
    ): List<Photo>

    /**
     * Sends three header values supplied by the caller, and a null one is left out rather than
     * sent empty. flavor and code have defaults, as v and c do elsewhere.
     */
    @GET("photos/day")
    suspend fun getDayPhoto(
        @Header("X-Unsplash-Id") clientId: String?,
        @Header("X-Unsplash-Secret") secret: String?,
        @Header("Authorization") authorization: String?,
        @Query("flavor")  flavor:String?="xiaomi",
        @Query("code")  code:Int=74
    ): Photo


    /**
     * id is a non-null Int, so unlike the String path ids in this interface it cannot be passed as
     * null.
     */
    @GET("collections/{id}/photos")
    suspend fun getCollectionPhotos(
        @Path("id") id: Int,
        @Query("page") page: Int?,
        @Query("per_page") per_page: Int?
    ): List<Photo>

    /**
     * Every field is sent as a query parameter, with bracketed keys grouping the location and exif
     * values. Because tags is a List, it becomes one repeated tags parameter per element, each
     * converted by Retrofit's string converter.
     */
    @PUT("photos/{id}")
    suspend fun updatePhoto(
        @Path("id") id: String?,
        @Query("description") description: String?,
        @Query("show_on_profile") show_on_profile: Boolean?,
        @Query("tags") tags: List<Tag>?,
        @Query("location[latitude]") latitude: Double?,
        @Query("location[longitude]") longitude: Double?,
        @Query("location[name]") name: String?,
        @Query("location[city]") city: String?,
        @Query("location[country]") country: String?,
        @Query("exif[make]") make: String?,
        @Query("exif[model]") model: String?,
        @Query("exif[exposure_time]") exposure_time: String?,
        @Query("exif[aperture_value]") aperture_value: String?,
        @Query("exif[focal_length]") focal_length: String?,
        @Query("exif[iso_speed_ratings]") iso_speed_ratings: Int?
    ): Photo

    @GET("photos/{id}/statistics")
    suspend fun getPhotoStats(
        @Path("id") id: String?,
        @Query("resolution") resolution: String?,
        @Query("quantity") quantity: Int?
    ): PhotoStatistics

    /**
     * Returns the raw body unparsed, and as with any OkHttp ResponseBody the caller must close it.
     */
    @POST("photos/{id}/like")
    suspend fun likeAPhoto(
        @Path("id") id: String?
    ): ResponseBody

    /**
     * Wrapping the result in Response keeps the status code readable, and an HTTP error status
     * does not throw here as it would with a plain return type.
     */
    @DELETE("photos/{id}/like")
    suspend fun unlikeAPhoto(
        @Path("id") id: String?
    ): Response<Unit>

    @Streaming // Stream the response body instead of buffering it in memory
    @GET
    suspend fun downloadFile(@Url fileUrl: String?): ResponseBody

    @GET("search")
    suspend fun getRecommendWallPaper(
        @Query("q") q: String?,
        @Query("sorting") sorting: String?,
        @Query("ratios") ratios: String?,
        @Query("categories") categories: String?,
        @Query("purity") purity: String?,
        @Query("page") page: Int?
    ): WallPager

    /**
     * The parameter named user_id is sent as album_id and time is sent as __domain. The trailing
     * slash in the path is kept in the request URL.
     */
    @GET("/napi/blog/list/by_album/")
    suspend fun getDuiPhotoByAlbumId(
        @Query("album_id") user_id: String?,
        @Query("start") start: Int?,
        @Query("limit") limit: Int?,
        @Query("include_fields") include_fields: String?,
        @Query("__domain") time: String?
    ): PhotoResponse

    /**
     * Here user_id is sent under its own name, unlike in the album call above.
     */
    @GET("/napi/blog/list/by_user/")
    suspend fun getDuiPhotoByUserId(
        @Query("user_id") user_id: String?,
        @Query("start") start: Int?,
        @Query("limit") limit: Int?,
        @Query("include_fields") include_fields: String?,
        @Query("__domain") time: String?
    ): PhotoResponse

    @GET("/napi/blog/detail/")
    suspend fun getDuiPhotoDetail(@Query("blog_id") id: String?): WallPagerDetail

    /**
     * type fills one path segment and so selects which list is read. A null type fails the call
     * because path values cannot be null.
     */
    @GET("/napi/blog/list/{type}/")
    suspend fun searchDuiPhoto(
        @Path("type") type: String?,
        @Query("album_id") album_id: String?,
        @Query("start") start: Int?,
        @Query("limit") limit: Int?,
        @Query("include_fields") include_fields: String?,
        @Query("__domain") time: String?
    ): PhotoResponse

    @GET("/pixiv/v1/")
    suspend fun searchPixivPhoto(
        @Query("page") page: Int?, @Query("type") type:String?,
        @Query("word") word:String?, @Query("mode")mode:String?,
        @Query("per_page") per_page:Int?
    ):WallPager

    /**
     * With a Unit return type, Retrofit discards the response body, so the call only completes or
     * throws.
     */
    @GET("/trendingTags")
    suspend fun searchPixivicTags():Unit

    /**
     * The width, height, restriction and sanity limits are passed as strings, and any that are
     * null are dropped from the query.
     */
    @GET("/illustrations")
    suspend fun searchPixivicPhoto(
        @Query("page") page: Int?,
        @Query("searchType") searchType:String?,
        @Query("illustType")illustType:String?,
        @Query("keyword")keyword:String?,
        @Query("minWidth")minWidth:String?,
        @Query("minHeight")minHeight:String?,
        @Query("xRestrict")xRestrict:String?,
        @Query("maxSanityLevel")maxSanityLevel:String?,
        @Query("pageSize") pageSize:Int?
    ):WallPager
}
