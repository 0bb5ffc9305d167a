/*
 * Exposes paged video feeds (new, hot and recommended, plus new and hot for one category) and the
 * liked and collected lists from VideoRepository as LiveData, and passes like and collection edits
 * back to it. Each feed is a Listing built by the repository. Its pagedList, networkState and
 * refreshState are unwrapped with switchMap, so observers follow whichever Listing is current, and
 * the refresh functions call that Listing's refresh lambda. Writes run in viewModelScope, except
 * insertVideo, which blocks its caller.
 */
package com.dornetec.resplash.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.data.video.db.CollectionVideo
import com.dornetec.resplash.data.video.db.LikeVideo
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.video.VideoDataSource
import com.dornetec.resplash.domain.video.VideoRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState
import com.dornetec.resplash.util.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class VideoViewModel(
    private val videoRepository: VideoRepository
) : BaseViewModel() {

    /**
     * Each order LiveData holds its initial order and is never set again here, so each fixed feed
     * builds its Listing once.
     */
    private val videoNewOrderLiveData = MutableLiveData<VideoDataSource.Companion.Order>(VideoDataSource.Companion.Order.NEW)
    private val videoHotOrderLiveData = MutableLiveData<VideoDataSource.Companion.Order>(VideoDataSource.Companion.Order.HOT)
    private val videoRecOrderLiveData = MutableLiveData<VideoDataSource.Companion.Order>(VideoDataSource.Companion.Order.REC)

    /**
     * map runs lazily: the repository call happens only when one of the derived LiveData below
     * gets an active observer. Until then newVideoListing.value stays null.
     */
    private val newVideoListing: LiveData<Listing<VideoDetailBean>> = videoNewOrderLiveData.map {
        videoRepository.getVideoList(viewModelScope, it.value)
    }
    /**
     * switchMap moves observers to the new Listing's pagedList whenever the Listing changes, so
     * they stop receiving the old one's pages.
     */
    val newVideoLiveData: LiveData<PagedList<VideoDetailBean>> = newVideoListing.switchMap { it.pagedList }
    val newVideoNetworkStateLiveData: LiveData<NetworkState> = newVideoListing.switchMap { it.networkState }
    val newVideoRefreshStateLiveData: LiveData<NetworkState> = newVideoListing.switchMap { it.refreshState }

    private val hotVideoListing: LiveData<Listing<VideoDetailBean>> = videoHotOrderLiveData.map {
        videoRepository.getVideoList(viewModelScope, it.value)
    }
    val hotVideoLiveData: LiveData<PagedList<VideoDetailBean>> = hotVideoListing.switchMap { it.pagedList }
    val hotVideoNetworkStateLiveData: LiveData<NetworkState> = hotVideoListing.switchMap { it.networkState }
    val hotVideoRefreshStateLiveData: LiveData<NetworkState> = hotVideoListing.switchMap { it.refreshState }

    private val recVideoListing: LiveData<Listing<VideoDetailBean>> = videoRecOrderLiveData.map {
        videoRepository.getVideoList(viewModelScope, it.value)
    }
    val recVideoLiveData: LiveData<PagedList<VideoDetailBean>> = recVideoListing.switchMap { it.pagedList }
    val recVideoNetworkStateLiveData: LiveData<NetworkState> = recVideoListing.switchMap { it.networkState }
    val recVideoRefreshStateLiveData: LiveData<NetworkState> = recVideoListing.switchMap { it.refreshState }

    /**
     * Unlike the fixed feeds, this has no initial value, so the three derived LiveData emit
     * nothing until getNewCategoryVideoListings posts a Listing.
     */
    private val newCategoryVideosListing = MutableLiveData<Listing<VideoDetailBean>>()
    val newCategoryVideosLiveData: LiveData<PagedList<VideoDetailBean>> = newCategoryVideosListing.switchMap { it.pagedList }
    val newCategoryVideosNetworkStateLiveData: LiveData<NetworkState> = newCategoryVideosListing.switchMap { it.networkState }
    val newCategoryVideosRefreshStateLiveData: LiveData<NetworkState> = newCategoryVideosListing.switchMap { it.refreshState }

    private val hotCategoryVideosListing = MutableLiveData<Listing<VideoDetailBean>>()
    val hotCategoryVideosLiveData: LiveData<PagedList<VideoDetailBean>> = hotCategoryVideosListing.switchMap { it.pagedList }
    val hotCategoryVideosNetworkStateLiveData: LiveData<NetworkState> = hotCategoryVideosListing.switchMap { it.networkState }
    val hotCategoryVideosRefreshStateLiveData: LiveData<NetworkState> = hotCategoryVideosListing.switchMap { it.refreshState }

    /**
     * These repository LiveData are fetched once, when the ViewModel is built, and shared by every
     * observer.
     */
    val likedLiveData = videoRepository.getLikedVideos()
    val collectedLiveData = videoRepository.getCollectedVideos()

    val liked2DetailVideoLiveData: LiveData<PagedList<VideoDetailBean>> = videoRepository.getLiked2DetailVideos()

    val collected2DetailVideoLiveData: LiveData<PagedList<VideoDetailBean>> = videoRepository.getCollected2DetailVideos()

    /**
     * Returns null without refreshing if the Listing has not been built yet, which means no
     * observer has attached to a new-video LiveData, or if it has no refresh lambda.
     */
    fun refreshNewVideo() = newVideoListing.value?.refresh?.invoke()

    fun refreshHotVideo() = hotVideoListing.value?.refresh?.invoke()

    fun refreshRecVideo() = recVideoListing.value?.refresh?.invoke()

    /**
     * postValue applies the Listing later on the main thread, so refreshNewCategoryVideos called
     * right after this may still act on the previous Listing or on none. A later call with another
     * cid replaces the Listing, and observers switch to it.
     */
    fun getNewCategoryVideoListings(cid: String) {
        newCategoryVideosListing.postValue(
            videoRepository.getCategoryVideoList(cid, VideoDataSource.Companion.Order.NEW.value, viewModelScope))
    }

    fun refreshNewCategoryVideos() = newCategoryVideosListing.value?.refresh?.invoke()

    /**
     * Same flow as the new-category feed, with the HOT order value.
     */
    fun getHotCategoryVideoListings(cid: String) {
        hotCategoryVideosListing.postValue(
            videoRepository.getCategoryVideoList(cid, VideoDataSource.Companion.Order.HOT.value, viewModelScope))
    }

    fun refreshHotCategoryVideos() = hotCategoryVideosListing.value?.refresh?.invoke()

    // Waits for the insert to finish and returns the inserted value, or "" if it did not succeed.
    fun insertVideo(videoDetailBean: VideoDetailBean): String {
        var str = ""
        // runBlocking holds the calling thread until the repository insert returns, so the result
        // can be handed back as a plain String.
        runBlocking {
            val result = videoRepository.insertVideo(videoDetailBean)
            // Any result that is not Result.Success leaves str unchanged.
            if (result is Result.Success) {
                str = result.value
            }
        }
        return str
    }

    /**
     * Returns the launched Job, which is cancelled along with viewModelScope when the ViewModel is
     * cleared.
     */
    fun addLikeVideo(video: LikeVideo) = viewModelScope.launch {
        videoRepository.addToLikeVideo(video)
    }

    fun addCollectionVideo(video: CollectionVideo) = viewModelScope.launch {
        videoRepository.addToCollectionVideo(video)
    }

    fun deleteLikeVideo(id: String) = viewModelScope.launch {
        videoRepository.deleteLikeVideo(id)
    }

    fun deleteCollectionVideo(id: String) = viewModelScope.launch {
        videoRepository.deleteCollectionVideo(id)
    }

    /**
     * Each call gets a fresh LiveData from the repository, so callers should observe the returned
     * instance and not call this again on every update.
     */
    fun getLikeVideoCountById(id: String): LiveData<Boolean> {
        return videoRepository.getLikeVideoCountById(id)
    }

    fun getCollectionVideoCountById(id: String): LiveData<Boolean> {
        return videoRepository.getCollectionVideoCountById(id)
    }

    /**
     * Unlike the add and delete methods, this returns nothing, so callers cannot wait on or cancel
     * the deletion.
     */
    fun clearAllLikedVideoHistory() {
        viewModelScope.launch {
            videoRepository.deleteAllLikedVideo()
        }
    }

    fun clearAllCollectedVideoHistory() {
        viewModelScope.launch {
            videoRepository.deleteAllCollectedVideo()
        }
    }
}
