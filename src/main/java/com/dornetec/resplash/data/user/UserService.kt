/*
 * Retrofit interface for account and social calls. It covers profile lookup, email codes,
 * registration, password change, profile edits, avatar upload, login and logout, plus per-photo
 * like and collect and artist and showcase follows. Retrofit runs each suspend call and returns
 * the parsed body, throwing when the request fails. Most add, delete and follow calls answer with
 * a bare Boolean, and the list calls page with page and pageSize.
 */
package com.dornetec.resplash.data.user

import com.dornetec.resplash.data.artist.ArtistList
import com.dornetec.resplash.data.photo.model.PhotoResponse
import com.dornetec.resplash.data.showcase.ShowCaseList
import com.dornetec.resplash.data.user.model.User
import com.dornetec.resplash.data.user.model.UserMessageResponse
import com.dornetec.resplash.data.user.model.UserPhotoLikeAndCollectResponse
import com.dornetec.resplash.data.user.model.UserResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * User account calls; every call sends v and c query parameters with their defaults unless the
 * caller passes other values. Writes are form-encoded POSTs.
 */
interface UserService {

    /**
     * Looks up a profile by username and returns the User body directly, with no response wrapper.
     * Passing null for v or c drops that parameter from the URL, because Retrofit skips null query
     * values.
     */
    @GET("/comic/user/profile")
    suspend fun getUserPublicProfile(
        @Query("username") username: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): User

    /**
     * Sends a verification code to the email; type is "register" or "forget".
     */
    @FormUrlEncoded
    @POST("/comic/user/code")
    suspend fun sendVerifyCode(
        @Field("email") email: String,
        @Field("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): UserMessageResponse

    /**
     * Email, password and code travel as form fields in the body, while v and c stay in the query
     * string.
     */
    @FormUrlEncoded
    @POST("/comic/user/register")
    suspend fun registerUser(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): UserMessageResponse

    /**
     * Takes the same three fields as registerUser but posts them to the password path.
     */
    @FormUrlEncoded
    @POST("/comic/user/password")
    suspend fun modifyPassword(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): UserMessageResponse

    /**
     * All five fields are non-null Strings, so every edit sends every field, including the
     * unchanged ones.
     */
    @FormUrlEncoded
    @POST("/comic/user/modify")
    suspend fun modifyUserInfo(
        @Field("username") username: String,
        @Field("gender") gender: String,
        @Field("location") location: String,
        @Field("comment") comment: String,
        @Field("user_id") userId: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): UserMessageResponse

    /**
     * The image travels as the multipart part "file", the user id as the text part "user_id".
     */
    @Multipart
    @POST("/comic/user/head")
    suspend fun modifyUserHeadImage(
        @Part file: MultipartBody.Part?,
        @Part("user_id") userId: RequestBody,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): UserMessageResponse

    /**
     * The params map is sent as form fields unchanged (type "email" with email and password).
     */
    @FormUrlEncoded
    @POST("/comic/user/login")
    suspend fun login(
        @FieldMap params: Map<String, String>,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): UserResponse

    /**
     * Form-encoded POST of the user_id, with the response body read as a Boolean.
     */
    @FormUrlEncoded
    @POST("/comic/user/logoff")
    suspend fun loginOff(
        @Field("user_id") userId: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): Boolean

    /**
     * Third-party login: uid, accessToken, name, iconurl, expiration, gender, type, location.
     */
    @FormUrlEncoded
    @POST("/comic/user/login/third")
    suspend fun loginThird(
        @FieldMap params: Map<String, String>,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): UserResponse

    /**
     * A GET with query parameters, whereas the add and delete calls below send the same photo_id,
     * user_id and type as form fields.
     */
    @GET("/comic/user/photo/state")
    suspend fun selectPhotoLikeAndCollect(
        @Query("photo_id") photoId: String,
        @Query("user_id") userId: String,
        @Query("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): UserPhotoLikeAndCollectResponse

    /**
     * Photo like and collect calls come in add and delete pairs with identical parameters. Each
     * returns only a Boolean, so no updated count comes back.
     */
    @FormUrlEncoded
    @POST("/comic/user/like/add")
    suspend fun addToUserLike(
        @Field("photo_id") photoId: String,
        @Field("user_id") userId: String,
        @Field("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): Boolean

    /**
     * Same fields as addToUserLike, posted to the collect path.
     */
    @FormUrlEncoded
    @POST("/comic/user/collect/add")
    suspend fun addToUserCollect(
        @Field("photo_id") photoId: String,
        @Field("user_id") userId: String,
        @Field("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): Boolean

    /**
     * Mirrors addToUserLike field for field on the like/delete path.
     */
    @FormUrlEncoded
    @POST("/comic/user/like/delete")
    suspend fun deleteUserLike(
        @Field("photo_id") photoId: String,
        @Field("user_id") userId: String,
        @Field("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): Boolean

    /**
     * Mirrors addToUserCollect field for field on the collect/delete path.
     */
    @FormUrlEncoded
    @POST("/comic/user/collect/delete")
    suspend fun deleteUserCollect(
        @Field("photo_id") photoId: String,
        @Field("user_id") userId: String,
        @Field("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): Boolean

    /**
     * Photos the user liked, of one type ("ve" portrait, "la" landscape).
     */
    @GET("/comic/user/like/list")
    suspend fun getMyServiceUserLikePhotos(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("user_id") user_id: Int,
        @Query("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): PhotoResponse

    /**
     * Pages collected photos of one type the same way the like list does. A null page or pageSize
     * is left out of the query string. user_id here is an Int, unlike the String user_id of the
     * write calls.
     */
    @GET("/comic/user/collect/list")
    suspend fun getMyServiceUserCollectPhotos(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("user_id") user_id: Int,
        @Query("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): PhotoResponse

    /**
     * Returns followed artists page by page as an ArtistList, with no type parameter, unlike the
     * photo lists.
     */
    @GET("/comic/user/follow/artist/list")
    suspend fun getUserFollowArtist(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("user_id") user_id: Int,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): ArtistList

    /**
     * Returns followed showcases page by page as a ShowCaseList.
     */
    @GET("/comic/user/follow/showcase/list")
    suspend fun getUserFollowShowCase(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("user_id") user_id: Int,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): ShowCaseList

    /**
     * type is the followed kind: an artist's type or "showcase".
     */
    @FormUrlEncoded
    @POST("/comic/user/follow/add")
    suspend fun addToUserFollow(
        @Field("follow_id") followId: String,
        @Field("user_id") userId: String,
        @Field("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): Boolean

    /**
     * Takes the same follow_id, user_id and type fields as addToUserFollow, on the follow/delete
     * path.
     */
    @FormUrlEncoded
    @POST("/comic/user/follow/delete")
    suspend fun deleteUserFollow(
        @Field("follow_id") followId: String,
        @Field("user_id") userId: String,
        @Field("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): Boolean

    /**
     * GET counterpart of the follow writes: the same three values go in the query string, and the
     * body is read as a Boolean.
     */
    @GET("/comic/user/follow/select")
    suspend fun selectUserFollow(
        @Query("follow_id") followId: String,
        @Query("user_id") userId: String,
        @Query("type") type: String,
        @Query("v") v: Int? = 74,
        @Query("c") c: String? = "xiaomi"
    ): Boolean
}
