/*
 * Gives the rest of the app one entry point to the remote user API. Each one-shot request
 * (profile, verification code, registration, password and profile edits, login, likes, collections
 * and follows) is a suspend function. It passes a single UserService call to safeApiCall, together
 * with the repository's dispatcher, and returns the resulting Result. The paged lists for the
 * personal screen work differently: they build a data-source factory bound to the caller's
 * CoroutineScope and return the Listing it creates. The class keeps no state beyond the service
 * and dispatcher, so its calls need no particular order.
 */
package com.dornetec.resplash.domain.user

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.user.UserService
import com.dornetec.resplash.data.user.model.User
import com.dornetec.resplash.data.user.model.UserMessageResponse
import com.dornetec.resplash.data.user.model.UserPhotoLikeAndCollectResponse
import com.dornetec.resplash.data.user.model.UserResponse
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced, for example in tests. Every
 * safeApiCall in this class receives it.
 */
class UserRepository(private val userService: UserService, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    suspend fun getUserPublicProfile(username: String): Result<User> {
        return safeApiCall(dispatcher) { userService.getUserPublicProfile(username) }
    }

    suspend fun getVerifyCode(email: String, type: String): Result<UserMessageResponse> {
        return safeApiCall(dispatcher) { userService.sendVerifyCode(email, type) }
    }

    suspend fun registerUser(email: String, password: String, code: String):
            Result<UserMessageResponse> {
        return safeApiCall(dispatcher) { userService.registerUser(email, password, code) }
    }

    suspend fun modifyPassword(email: String, password: String, code: String):
            Result<UserMessageResponse> {
        return safeApiCall(dispatcher) {
            userService.modifyPassword(email, password, code)
        }
    }

    suspend fun modifyUserInfo(username: String, gender: String, location: String, comment: String, userId: String)
            : Result<UserMessageResponse> {
        return safeApiCall(dispatcher) {
            userService.modifyUserInfo(username, gender, location, comment, userId)
        }
    }

    suspend fun modifyUserHeadImage(headImage: MultipartBody.Part?, userId: String): Result<UserMessageResponse> {
        return safeApiCall(dispatcher) {
            // The user id is sent as a plain-text multipart part, so it is converted inside the
            // call block. headImage may be null and is forwarded unchanged.
            val body = userId.convertToRequestBody()
            userService.modifyUserHeadImage(headImage, body)
        }
    }

    /**
     * The repository forwards params as given, without adding or checking any keys.
     */
    suspend fun login(params: Map<String, String>): Result<UserResponse> {
        return safeApiCall(dispatcher) { userService.login(params) }
    }

    suspend fun loginOff(userId: String): Result<Boolean> {
        return safeApiCall(dispatcher) { userService.loginOff(userId) }
    }

    suspend fun loginThird(params: Map<String, String>): Result<UserResponse> {
        return safeApiCall(dispatcher) { userService.loginThird(params) }
    }

    suspend fun selectPhotoLikeAndCollect(photoId: String, userId: String, type: String):
            Result<UserPhotoLikeAndCollectResponse> {
        return safeApiCall(dispatcher) {
            userService.selectPhotoLikeAndCollect(photoId, userId, type)
        }
    }

    /**
     * The like and collect add and delete calls all pass (photoId, userId, type) in this order.
     * All three are Strings, so a swapped argument would still compile; keep the order in step
     * with UserService.
     */
    suspend fun addToUserLike(photoId: String, userId: String, type: String): Result<Boolean> {
        return safeApiCall(dispatcher) { userService.addToUserLike(photoId,userId,type) }
    }

    suspend fun addToUserCollect(photoId: String, userId: String, type: String): Result<Boolean> {
        return safeApiCall(dispatcher) { userService.addToUserCollect(photoId,userId,type) }
    }

    suspend fun deleteUserLike(photoId: String, userId: String, type: String): Result<Boolean> {
        return safeApiCall(dispatcher) { userService.deleteUserLike(photoId,userId,type) }
    }

    suspend fun deleteUserCollect(photoId: String, userId: String, type: String): Result<Boolean> {
        return safeApiCall(dispatcher) { userService.deleteUserCollect(photoId,userId,type) }
    }

    /**
     * Wraps the string in a body typed text/plain. The literal is a valid media type, so
     * toMediaTypeOrNull yields a non-null type here.
     */
    private fun String.convertToRequestBody(): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), this)
    }

    /**我的界面- 照片展示*/
    fun getMyServiceUserLikePhotos(user_id:Int,type:String,scope:CoroutineScope): Listing<WallPhoto> {
        // The factory gets the service, the Int user id, the type and the caller's scope, but not
        // this repository's dispatcher. Paging therefore depends on the scope passed in, and the
        // returned Listing is whatever createListing builds.
        var factory = UserLikePhotoDataSourceFactory(userService,user_id,type,scope)
        return factory.createListing()
    }
    fun getMyServiceUserCollectPhotos(user_id:Int,type:String,scope:CoroutineScope): Listing<WallPhoto> {
        // This mirrors the liked-photos listing and differs only in the factory, which serves
        // collected photos.
        var factory = UserCollectPhotoDataSourceFactory(userService,user_id,type,scope)
        return factory.createListing()
    }
    /**我的界面- 分类，商家展示*/
    fun getMyServiceUserFollowShowcase(user_id: Int,scope: CoroutineScope): Listing<ShowCaseListDetail> {
        // The follow listings take no type argument, unlike the photo listings above.
        var factory = UserFollowShowcaseDataSourceFactory(userService,user_id,scope)
        return factory.createListing()
    }
    fun getMyServiceUserFollowArtist(user_id: Int,scope: CoroutineScope): Listing<Artist> {
        var factory = UserFollowArtistDataSourceFactory(userService,user_id,scope)
        return factory.createListing()
    }
    /**
     * The follow add, delete and select calls use the argument order (followId, userId, type),
     * which matches the like and collect methods.
     */
    suspend fun addToUserFollow(followId: String, userId: String, type: String): Result<Boolean> {
        return safeApiCall(dispatcher) { userService.addToUserFollow(followId,userId,type) }
    }
    suspend fun deleteUserFollow(followId: String, userId: String, type: String): Result<Boolean> {
        return safeApiCall(dispatcher) { userService.deleteUserFollow(followId,userId,type) }
    }
    /**
     * This returns a plain Boolean Result, whereas selectPhotoLikeAndCollect returns a response
     * object.
     */
    suspend fun selectUserFollow(followId: String, userId: String, type: String): Result<Boolean> {
        return safeApiCall(dispatcher) { userService.selectUserFollow(followId,userId,type) }
    }
}
