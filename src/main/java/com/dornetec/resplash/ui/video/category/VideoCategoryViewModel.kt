/*
 * Builds one category listing from the repository when the view model is created. Its paged list,
 * load state and refresh state are exposed as three separate LiveData streams. Each stream is a
 * switchMap over the single listing holder, so observers follow whichever listing it holds. A
 * refresh goes through the listing's own refresh function.
 */
package com.dornetec.resplash.ui.video.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.data.video.category.VideoCategory
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.domain.video.category.VideoCategoryListRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState

class VideoCategoryViewModel(
    private val categoryListRepository: VideoCategoryListRepository,
    private val photoRepository: PhotoRepository
) : BaseViewModel() {

    private val categoryListing: LiveData<Listing<VideoCategory>>

    val categoryLiveData: LiveData<PagedList<VideoCategory>>
    val categoryNetworkStateLiveData: LiveData<NetworkState>
    val categoryRefreshStateLiveData: LiveData<NetworkState>

    init {
        // The listing is requested once with viewModelScope, which is cancelled when the view
        // model is cleared.
        val categoryQueryLiveData = MutableLiveData<Listing<VideoCategory>>(
            categoryListRepository.getVideoCategoryList(viewModelScope)
        )
        categoryListing = categoryQueryLiveData

        // The holder has a value from the start, so each stream has a source as soon as it is
        // observed.
        categoryLiveData = Transformations.switchMap(categoryListing) { it.pagedList }
        categoryNetworkStateLiveData = Transformations.switchMap(categoryListing) { it.networkState }
        categoryRefreshStateLiveData = Transformations.switchMap(categoryListing) { it.refreshState }
    }

    /**
     * Does nothing and returns null when no listing is held or the listing has no refresh
     * function.
     */
    fun refreshCategoryList() = categoryListing.value?.refresh?.let { it() }
}
