/*
 * Gives the screens the user's account actions as LiveData. Each call returns its own LiveData,
 * which a coroutine in viewModelScope fills once. Login state is shared through
 * ResplashApplication's user, user ID and VIP LiveData: setLoginUser and loginStoredUser write
 * them, and booleanLiveData and the list builders read the ID. Each of the six paged lists is a
 * Listing rebuilt from the user ID. Its page list, network state and refresh state are each picked
 * out by switchMap, so observers follow the newest Listing.
 */
package com.dornetec.resplash.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.user.model.UserInfo
import com.dornetec.resplash.data.user.model.UserMessageResponse
import com.dornetec.resplash.data.user.model.UserPhotoLikeAndCollectResponse
import com.dornetec.resplash.data.user.model.UserResponse
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState
import com.dornetec.resplash.util.Result
import kotlinx.coroutines.launch

/**
 * The signed-in user: login, register, password reset, the likes, bookmarks and follows kept on
 * the server, and the lists of them shown on the user screens.
 */
class UserViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Signs in again with what saveUserInfo stored, so the app starts signed in. Nothing happens
     * when nothing is stored.
     */
    fun doLogin(sharedPreferencesRepository: SharedPreferencesRepository) {
        // Runs in viewModelScope, so the stored login is dropped if this view model is cleared
        // first.
        viewModelScope.launch { loginStoredUser(userRepository, sharedPreferencesRepository) }
    }

    /**
     * Failures are posted as a response with code -1, so observers always get one answer.
     */
    fun login(params: Map<String, String>?): LiveData<UserResponse> {
        // A fresh LiveData per call, so each caller observes only the answer to its own request.
        val data = MutableLiveData<UserResponse>()
        viewModelScope.launch {
            // A null map is sent as an empty one. A Success answer is posted as it is, whatever
            // code it carries.
            when (val result = userRepository.login(params ?: emptyMap())) {
                is Result.Success -> {
                    // The app's user is set only when the answer carries a user, and before the
                    // answer is posted.
                    result.value.user?.let { setLoginUser(it) }
                    data.postValue(result.value)
                }
                is Result.NetworkError -> data.postValue(UserResponse("failure", "网络未连接或服务器错误，请先检查网络！", -1, null))
                else -> data.postValue(UserResponse("failure", "登录失败，请稍后重试！", -1, null))
            }
        }
        return data
    }

    /**
     * Logs the user out on the server, then clears the user here and on the device, whatever the
     * server answered.
     */
    fun loginOut(sharedPreferencesRepository: SharedPreferencesRepository): LiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch {
            // The ID is read when the coroutine runs. With no user ID, an empty string is sent.
            userRepository.loginOff(ResplashApplication._userIDLiveData.value ?: "")
            loginOut(sharedPreferencesRepository, data)
        }
        return data
    }

    fun getVerifyCode(email: String, type: String): LiveData<UserMessageResponse> =
        messageLiveData { userRepository.getVerifyCode(email, type) }

    fun registerUser(email: String, password: String, code: String): LiveData<UserMessageResponse> =
        messageLiveData { userRepository.registerUser(email, password, code) }

    fun modifyPassword(email: String, password: String, code: String): LiveData<UserMessageResponse> =
        messageLiveData { userRepository.modifyPassword(email, password, code) }

    /**
     * Shared by getVerifyCode, registerUser and modifyPassword. A network error and any other
     * failure each become a code -1 response with its own message, so every call posts exactly one
     * response.
     */
    private fun messageLiveData(call: suspend () -> Result<UserMessageResponse>): LiveData<UserMessageResponse> {
        val data = MutableLiveData<UserMessageResponse>()
        viewModelScope.launch {
            when (val result = call()) {
                is Result.Success -> data.postValue(result.value)
                is Result.NetworkError -> data.postValue(UserMessageResponse("failure", "网络未连接或服务器错误，请先检查网络！", -1))
                else -> data.postValue(UserMessageResponse("failure", "请求失败，请稍后重试！", -1))
            }
        }
        return data
    }

    /**
     * Only a successful answer is posted; on failure observers are not called.
     */
    fun getPhotoLikeAndCollectLiveData(userID: String, photoId: String, type: String?): LiveData<UserPhotoLikeAndCollectResponse> {
        val data = MutableLiveData<UserPhotoLikeAndCollectResponse>()
        viewModelScope.launch {
            // A null type is sent as an empty string. The repository takes photoId before userID.
            val result = userRepository.selectPhotoLikeAndCollect(photoId, userID, type ?: "")
            if (result is Result.Success) data.postValue(result.value)
        }
        return data
    }

    /* Likes, bookmarks and follows of the signed-in user: true when the server did it. */
    fun addToUserLike(photoId: String, type: String) = booleanLiveData { userRepository.addToUserLike(photoId, it, type) }

    fun deleteUserLike(photoId: String, type: String) = booleanLiveData { userRepository.deleteUserLike(photoId, it, type) }

    fun addToUserCollect(photoId: String, type: String) = booleanLiveData { userRepository.addToUserCollect(photoId, it, type) }

    fun deleteUserCollect(photoId: String, type: String) = booleanLiveData { userRepository.deleteUserCollect(photoId, it, type) }

    fun addUserFollow(followId: String, type: String) = booleanLiveData { userRepository.addToUserFollow(followId, it, type) }

    fun deleteUserFollow(followId: String, type: String) = booleanLiveData { userRepository.deleteUserFollow(followId, it, type) }

    fun selectUserFollow(followId: String, type: String) = booleanLiveData { userRepository.selectUserFollow(followId, it, type) }

    /**
     * The user ID is read when the call is made; any failure posts false.
     */
    private fun booleanLiveData(call: suspend (userId: String) -> Result<Boolean>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val userID: String = ResplashApplication._userIDLiveData.value ?: ""
        viewModelScope.launch {
            // Any Result other than Success posts false, network error or not. For
            // selectUserFollow, false therefore covers both "not followed" and "request failed".
            when (val result = call(userID)) {
                is Result.Success -> data.postValue(result.value)
                else -> data.postValue(false)
            }
        }
        return data
    }

    /**
     * The lists below are built for the user signed in when they are first observed, and built
     * again when another user signs in.
     */
    private fun <T : Any> userListing(listing: (userId: Int) -> Listing<T>): LiveData<Listing<T>> =
        Transformations.map(ResplashApplication.userIDLiveData) { listing(it?.toIntOrNull() ?: 0) }

    /* Liked, portrait */
    private val userLikeVERTICALPhotoListing = userListing { userRepository.getMyServiceUserLikePhotos(it, "ve", viewModelScope) }
    /**
     * The Listing is built with the user ID parsed to Int: "42" gives 42, and null or "abc" gives
     * 0. switchMap follows only the current Listing's pagedList and drops the old one when a new
     * user ID brings a new Listing.
     */
    val userLikeVERTICALPhotoLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(userLikeVERTICALPhotoListing) { it.pagedList }
    val userLikeVERTICALPhotoNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(userLikeVERTICALPhotoListing) { it.networkState }
    val userLikeVERTICALPhotoRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(userLikeVERTICALPhotoListing) { it.refreshState }

    /**
     * Uses the Listing the map currently holds. Before any of its LiveData is observed, that value
     * is null and nothing is refreshed.
     */
    fun refreshUserLikeVERTICALPhoto() = userLikeVERTICALPhotoListing.value?.refresh?.invoke()

    /* Liked, landscape */
    private val userLikeLANDSCAPEPhotoListing = userListing { userRepository.getMyServiceUserLikePhotos(it, "la", viewModelScope) }
    /**
     * Same wiring as the liked portrait list, with "la" passed to the repository instead of "ve".
     */
    val userLikeLANDSCAPEPhotoLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(userLikeLANDSCAPEPhotoListing) { it.pagedList }
    val userLikeLANDSCAPEPhotoNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(userLikeLANDSCAPEPhotoListing) { it.networkState }
    val userLikeLANDSCAPEPhotoRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(userLikeLANDSCAPEPhotoListing) { it.refreshState }

    fun refreshUserLikeLANDSCAPEPhoto() = userLikeLANDSCAPEPhotoListing.value?.refresh?.invoke()

    /* Collected, portrait */
    private val userCollectVERTICALPhotoListing = userListing { userRepository.getMyServiceUserCollectPhotos(it, "ve", viewModelScope) }
    /**
     * Collected photos use getMyServiceUserCollectPhotos with the same ID mapping and the same
     * three switchMaps.
     */
    val userCollectVERTICALPhotoLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(userCollectVERTICALPhotoListing) { it.pagedList }
    val userCollectVERTICALPhotoNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(userCollectVERTICALPhotoListing) { it.networkState }
    val userCollectVERTICALPhotoRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(userCollectVERTICALPhotoListing) { it.refreshState }

    fun refreshUserCollectVERTICALPhoto() = userCollectVERTICALPhotoListing.value?.refresh?.invoke()

    /* Collected, landscape */
    private val userCollectLANDSCAPEPhotoListing = userListing { userRepository.getMyServiceUserCollectPhotos(it, "la", viewModelScope) }
    /**
     * As the collected portrait list, with "la" in place of "ve".
     */
    val userCollectLANDSCAPEPhotoLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(userCollectLANDSCAPEPhotoListing) { it.pagedList }
    val userCollectLANDSCAPEPhotoNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(userCollectLANDSCAPEPhotoListing) { it.networkState }
    val userCollectLANDSCAPEPhotoRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(userCollectLANDSCAPEPhotoListing) { it.refreshState }

    fun refreshUserCollectLANDSCAPEPhoto() = userCollectLANDSCAPEPhotoListing.value?.refresh?.invoke()

    /* Followed artists */
    private val artistListing = userListing { userRepository.getMyServiceUserFollowArtist(it, viewModelScope) }
    /**
     * Paged Artist items. Unlike the photo lists, no type string is passed.
     */
    val artistLiveData: LiveData<PagedList<Artist>> = Transformations.switchMap(artistListing) { it.pagedList }
    val artistNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(artistListing) { it.networkState }
    val artistRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(artistListing) { it.refreshState }

    /**
     * Null-safe like the other refresh methods, so it does nothing before artistListing has a
     * value.
     */
    fun refreshArtist() = artistListing.value?.refresh?.invoke()

    /* Followed showcases */
    private val showcaseListing = userListing { userRepository.getMyServiceUserFollowShowcase(it, viewModelScope) }
    /**
     * Paged ShowCaseListDetail items built from the same user ID mapping.
     */
    val showcaseLiveData: LiveData<PagedList<ShowCaseListDetail>> = Transformations.switchMap(showcaseListing) { it.pagedList }
    val showcaseNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(showcaseListing) { it.networkState }
    val showcaseRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(showcaseListing) { it.refreshState }

    /**
     * Does nothing until one of the showcase LiveData has been observed and the Listing exists.
     */
    fun refreshShowCase() = showcaseListing.value?.refresh?.invoke()
}

/**
 * Logs in with the params saveUserInfo stored (email and password, or a third-party uid and
 * token) and makes the answer's user the app's user. With no login type stored, the app has no
 * user (null), who is not VIP, so the screens show the signed-out state.
 */
internal suspend fun loginStoredUser(
    userRepository: UserRepository,
    sharedPreferencesRepository: SharedPreferencesRepository
) {
    val type = sharedPreferencesRepository.type
    if (type.isNullOrBlank()) {
        ResplashApplication._userInfoLiveData.postValue(null)
        ResplashApplication._userVIPLiveData.postValue(false)
        return
    }
    val params = HashMap<String, String>()
    params["type"] = type
    // Only the exact string "email" sends email and password. Any other non-blank type sends the
    // stored uid, accessToken and expiration. Each missing value is sent as an empty string.
    if ("email" == type) {
        params["email"] = sharedPreferencesRepository.email ?: ""
        params["password"] = sharedPreferencesRepository.password ?: ""
    } else {
        params["uid"] = sharedPreferencesRepository.uid ?: ""
        params["accessToken"] = sharedPreferencesRepository.accessToken ?: ""
        params["expiration"] = sharedPreferencesRepository.expiration ?: ""
    }
    val result = userRepository.login(params)
    // A failed login, or an answer without a user, leaves the app's user LiveData as they were.
    if (result is Result.Success) result.value.user?.let { setLoginUser(it) }
}

/**
 * The counterpart of loginOut: the user, its ID and its VIP flag (from the server's answer).
 */
internal fun setLoginUser(user: UserInfo) {
    // postValue lets this run on any thread. The three values reach the main thread as separate
    // posts, so an observer of one may run before the others are set.
    ResplashApplication._userInfoLiveData.postValue(user)
    ResplashApplication._userIDLiveData.postValue(user.id)
    // Only vip == 1 counts as VIP; any other value, such as 0 or 2, gives false.
    ResplashApplication._userVIPLiveData.postValue(user.vip == 1)
}
