/*
 * Holds the state of the main screen. Goods come from TBKRepository, the username from the
 * application-wide user LiveData, and login and logout go through helpers in the user package.
 * Drawer picks and sort selections are kept as LiveData. Three photo feeds are each built once, at
 * construction, as a Listing, and exposed through switchMap as paged list, network state and
 * refresh state streams.
 */
package com.dornetec.resplash.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.goods.GoodsBean
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.collection.CollectionDataSource
import com.dornetec.resplash.domain.photo.PhotoDataSource
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.domain.tbk.TBKRepository
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.ui.user.loginOut
import com.dornetec.resplash.ui.user.loginStoredUser
import com.dornetec.resplash.util.NetworkState
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.livedata.Event
import kotlinx.coroutines.launch

/**
 * The main screen and its tabs: the user shown in the header, the drawer's selection, the sort
 * orders, and the hot (portrait) and the hot and new landscape feeds.
 */
class MainViewModel(
    private val photoRepository: PhotoRepository,
    private val userRepository: UserRepository,
    private val tbkRepository: TBKRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : BaseViewModel() {

    /**
     * Holds null after any result that is not Success, so observers must accept null.
     */
    val goodsLiveData = MutableLiveData<GoodsBean>()

    fun getGoods() {
        viewModelScope.launch {
            // postValue lets the result be delivered on the main thread whichever thread the
            // coroutine resumes on.
            when (val result = tbkRepository.getGoodsBean()) {
                is Result.Success -> goodsLiveData.postValue(result.value)
                else -> goodsLiveData.postValue(null)
            }
        }
    }

    /* User */
    val usernameLiveData: LiveData<String?> = Transformations.map(ResplashApplication.userInfoLiveData) { it?.username }

    /**
     * Logs in again with the stored params, so the header and the counts show the server's
     * current values.
     */
    fun refreshUserProfile() {
        viewModelScope.launch { loginStoredUser(userRepository, sharedPreferencesRepository) }
    }

    fun logout() {
        // The MutableLiveData passed here is created on the spot and observed by nobody, so any
        // value loginOut posts to it is not seen.
        viewModelScope.launch { loginOut(sharedPreferencesRepository, MutableLiveData()) }
    }

    /* Drawer */
    private val _navigationItemSelectedLiveData = MutableLiveData<Event<Int>>()
    /**
     * Each pick is wrapped in a new Event, so picking the same item twice still produces a new
     * value.
     */
    val navigationItemSelectedLiveData: LiveData<Event<Int>> = _navigationItemSelectedLiveData

    fun onNavigationItemSelected(itemId: Int) {
        // Uses setValue, so it must be called on the main thread, as the drawer's item listener
        // is.
        _navigationItemSelectedLiveData.value = Event(itemId)
    }

    /* Sort orders */
    private val _photoOrderLiveData = MutableLiveData(PhotoDataSource.Companion.Order.LATEST)
    val photoOrderLiveData: LiveData<PhotoDataSource.Companion.Order> = _photoOrderLiveData

    fun orderPhotosBy(selection: Int) {
        // selection is an ordinal index: 0 gives the first constant, and any value outside the
        // enum's range throws.
        _photoOrderLiveData.postValue(PhotoDataSource.Companion.Order.values()[selection])
    }

    private val _collectionOrderLiveData = MutableLiveData(CollectionDataSource.Companion.Order.LATEST)
    val collectionOrderLiveData: LiveData<CollectionDataSource.Companion.Order> = _collectionOrderLiveData

    fun orderCollectionsBy(selection: Int) {
        // postValue keeps only the latest of several posts made before the main thread runs.
        _collectionOrderLiveData.postValue(CollectionDataSource.Companion.Order.values()[selection])
    }

    /* Hot tab of the home page: portrait photos, hottest first */
    private val hotAiPhotosListing: LiveData<Listing<WallPhoto>> = MutableLiveData(photoRepository.getPhotos("", "", "ve", "hot", viewModelScope))

    /**
     * Runs the listing's own refresh; it returns null only if the holder held no listing, which
     * this initializer rules out.
     */
    fun refreshHotAiPhotos() = hotAiPhotosListing.value?.refresh?.invoke()

    /**
     * The source never changes value, so each switchMap subscribes once to the first listing's
     * stream.
     */
    val hotAiPhotosLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(hotAiPhotosListing) { it.pagedList }
    val hotAiPhotosNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(hotAiPhotosListing) { it.networkState }
    val hotAiPhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(hotAiPhotosListing) { it.refreshState }

    /* Landscape */
    private val hotLandscapePhotosListing: LiveData<Listing<WallPhoto>> = MutableLiveData(photoRepository.getPhotos("", "", "la", "hot", viewModelScope))

    fun refreshHotLandscapePhotos() = hotLandscapePhotosListing.value?.refresh?.invoke()

    val hotLandscapePhotosLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(hotLandscapePhotosListing) { it.pagedList }
    val hotLandscapePhotosNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(hotLandscapePhotosListing) { it.networkState }
    val hotLandscapePhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(hotLandscapePhotosListing) { it.refreshState }

    /**
     * Built the same way as the hot landscape feed, but with the "new" order.
     */
    private val newLandscapePhotosListing: LiveData<Listing<WallPhoto>> = MutableLiveData(photoRepository.getPhotos("", "", "la", "new", viewModelScope))

    fun refreshNewLandscapePhotos() = newLandscapePhotosListing.value?.refresh?.invoke()

    val newLandscapePhotosLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(newLandscapePhotosListing) { it.pagedList }
    val newLandscapePhotosNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(newLandscapePhotosListing) { it.networkState }
    val newLandscapePhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(newLandscapePhotosListing) { it.refreshState }
}
