/*
 * Holds three independent paged photo feeds, each driven by its own query LiveData: two string
 * queries go to photoRepository.searchPhotos2WallPhoto with different second arguments, and one
 * integer tag id goes to getMyServiceTagPhotos. An update method posts a query, a map turns it
 * into a Listing or null, and three switchMaps expose that Listing's paged list, network state and
 * refresh state. Every listing is built with viewModelScope.
 */
package com.dornetec.resplash.ui.photo.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState

class TagPhotoViewModel(
    private val photoRepository: PhotoRepository
) : BaseViewModel() {

    /**
     * Starts blank, so the map below yields null and no search runs until updateAITagQuery
     * supplies a non-blank query.
     */
    private val _queryAITagLiveData = MutableLiveData("")
    private val queryAITagLiveData: LiveData<String> = _queryAITagLiveData

    /**
     * The map runs once per query change, and its single Listing is shared by the three switchMaps
     * below, so each query builds one repository listing, not three. Nothing is computed until a
     * derived value is observed.
     */
    private val tagAiPhotoListing: LiveData<Listing<WallPhoto>?> =
        Transformations.map(queryAITagLiveData) { query ->
            if (query.isNotBlank()) {
                photoRepository.searchPhotos2WallPhoto(
                    query,
                    "ve",
                    viewModelScope
                )
            } else {
                // A blank query such as "  " maps to null; switchMap then drops the previous
                // source, and the exposed values keep whatever they last held.
                null
            }
        }
    val aITagPhotosLiveData: LiveData<PagedList<WallPhoto>> =
        Transformations.switchMap(tagAiPhotoListing) { it?.pagedList }
    val aITagPhotosNetworkStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(tagAiPhotoListing) { it?.networkState }
    val aITagPhotosRefreshStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(tagAiPhotoListing) { it?.refreshState }

    /**
     * Zero means no tag is selected: the map below returns null until updateAnTagQuery posts a
     * non-zero id.
     */
    private val _queryAnTagLiveData = MutableLiveData(0)
    private val queryAnTagLiveData: LiveData<Int> = _queryAnTagLiveData

    private val tagAnPhotoListing: LiveData<Listing<WallPhoto>?> = Transformations.map(queryAnTagLiveData) { id ->
        if (id != 0) {
            photoRepository.getMyServiceTagPhotos(id, viewModelScope)
        } else {
            null
        }
    }
    val anTagPhotosLiveData: LiveData<PagedList<WallPhoto>> =
        Transformations.switchMap(tagAnPhotoListing) { it?.pagedList }
    val anTagPhotosNetworkStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(tagAnPhotoListing) { it?.networkState }
    val anTagPhotosRefreshStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(tagAnPhotoListing) { it?.refreshState }

    private val _queryLandscapeTagLiveData = MutableLiveData("")
    private val queryLandscapeTagLiveData: LiveData<String> = _queryLandscapeTagLiveData

    private val tagLandscapePhotoListing: LiveData<Listing<WallPhoto>?> =
        Transformations.map(queryLandscapeTagLiveData) { query ->
            if (query.isNotBlank()) {
                photoRepository.searchPhotos2WallPhoto(
                    query,
                    "la",
                    viewModelScope
                )
            } else {
                null
            }
        }
    val landscapeTagPhotosLiveData: LiveData<PagedList<WallPhoto>> =
        Transformations.switchMap(tagLandscapePhotoListing) { it?.pagedList }
    val landscapeTagPhotosNetworkStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(tagLandscapePhotoListing) { it?.networkState }
    val landscapeTagPhotosRefreshStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(tagLandscapePhotoListing) { it?.refreshState }

    /**
     * postValue hands the value to the main thread later, so it may be called from any thread; if
     * several queries are posted before that dispatch, only the last is delivered.
     */
    fun updateAITagQuery(query: String) {
        _queryAITagLiveData.postValue(query)
    }

    fun updateAnTagQuery(tagId: Int) {
        _queryAnTagLiveData.postValue(tagId)
    }

    fun updateLandscapeTagQuery(query: String) {
        _queryLandscapeTagLiveData.postValue(query)
    }
}
