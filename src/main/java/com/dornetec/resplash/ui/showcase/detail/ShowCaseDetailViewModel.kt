/*
 * Backs the showcase detail screen with two repository sources: a one-time details load per
 * showcase id, and a paged photo listing. Setting the id drives a chain: the id LiveData maps to a
 * Listing, and three public LiveData switch to that listing's paged list, network state and
 * refresh state. Details loads run in viewModelScope and are reached through a lazyMap keyed by
 * id.
 */
package com.dornetec.resplash.ui.showcase.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseDetailPhotos
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.search.showcase.SearchShowCaseRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.livedata.lazyMap
import kotlinx.coroutines.launch

class ShowCaseDetailViewModel(
    private val searchShowCaseRepository: SearchShowCaseRepository
) : BaseViewModel() {

    /**
     * For an id, builds a LiveData and starts the fetch in viewModelScope; only a Result.Success
     * is posted, so a failed fetch leaves it with no value.
     */
    private val showCaseDetailsLiveData: Map<String, LiveData<ShowCaseDetailPhotos>> = lazyMap { id: String ->
        MutableLiveData<ShowCaseDetailPhotos>().also {
            viewModelScope.launch {
                val result = searchShowCaseRepository.getShowCaseDetails(id)
                if (result is Result.Success)
                    it.postValue(result.value)
            }
        }
    }


    /**
     * Starts as an empty string, which the listing mapping turns into null, so no photos load
     * until setShowcaseId is called with a non-blank id.
     */
    private val _showcaseIDLiveData = MutableLiveData<String>("")
    private val showcaseLiveData: LiveData<String> = _showcaseIDLiveData

    /**
     * Each new id value builds a fresh Listing from the repository; a blank id yields null.
     */
    private val showcasePhotosListing: LiveData<Listing<WallPhoto>?> = Transformations.map(showcaseLiveData) {
        if (it.isNotBlank())
            searchShowCaseRepository.getShowCasePhotos(it, viewModelScope)
        else null
    }

    /**
     * When the listing is null, switchMap gets a null source, and these LiveData emit nothing new.
     */
    val showcasePhotosLiveData: LiveData<PagedList<WallPhoto>> =
        Transformations.switchMap(showcasePhotosListing) { it?.pagedList }
    val showcasePhotosNetworkStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(showcasePhotosListing) { it?.networkState }
    val showcasePhotosRefreshStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(showcasePhotosListing) { it?.refreshState }


    fun showCaseDetailsLiveData(id: String) = showCaseDetailsLiveData.getValue(id)


    fun setShowcaseId(showcaseId: String) {
        // postValue applies the id later on the main thread, so the new listing is not in place
        // right after this returns; it can be called from any thread.
        _showcaseIDLiveData.postValue(showcaseId)
    }

    /**
     * Refreshes the current photo listing, if there is one.
     */
    fun refreshPhotosShowCase() = showcasePhotosListing.value?.refresh?.invoke()

}
