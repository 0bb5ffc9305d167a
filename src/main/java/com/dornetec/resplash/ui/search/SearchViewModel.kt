/*
 * Holds the search screen's state, where one query drives four paged result feeds. updateQuery
 * posts the text to two sources: the two photo listings follow the photo query, and the showcase
 * and artist listings follow the general query, so filterPhotoSearch can reload the photos alone.
 * Each listing is mapped from its query and then switchMapped into its paged list, network state
 * and refresh state. A blank query gives no listing.
 */
package com.dornetec.resplash.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.domain.search.SearchPhotoDataSource
import com.dornetec.resplash.domain.search.artist.SearchArtistListRepository
import com.dornetec.resplash.domain.search.showcase.SearchShowCaseRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState

class SearchViewModel(
    private val photoRepository: PhotoRepository,
    private val searchShowCaseRepository: SearchShowCaseRepository,
    private val searchArtistRepository: SearchArtistListRepository
) : BaseViewModel() {

    /**
     * Starts empty, which counts as blank, so no showcase or artist search runs until a query is
     * posted.
     */
    private val _queryLiveData = MutableLiveData("")
    private val queryLiveData: LiveData<String> = _queryLiveData

    /**
     * Kept apart from the general query so that re-posting it reloads only the two photo listings.
     */
    private val _queryPhotoLiveData = MutableLiveData("")
    private val queryPhotoLiveData: LiveData<String> = _queryPhotoLiveData

    // Filter

    var order = SearchPhotoDataSource.Companion.Order.RELEVANT

    var contentFilter = SearchPhotoDataSource.Companion.ContentFilter.LOW

    var color = SearchPhotoDataSource.Companion.Color.ANY

    var orientation = SearchPhotoDataSource.Companion.Orientation.ANY

    // Wall Photos

    private val wallPhotoListing = Transformations.map(queryPhotoLiveData) {
        // The map reruns on every emission, so each non-blank post, even of the same text, starts
        // a new repository search tied to viewModelScope.
        if (it.isNotBlank()) {
            photoRepository.searchPhotos2WallPhoto(it, "ve", viewModelScope)
        } else {
            null
        }
    }
    /**
     * switchMap stops following the old listing when a new one arrives. A null listing leaves no
     * source, so nothing new is emitted.
     */
    val wallPhotosLiveData = Transformations.switchMap(wallPhotoListing) { it?.pagedList }
    val wallPhotosNetworkStateLiveData = Transformations.switchMap(wallPhotoListing) { it?.networkState }
    /**
     * A blank query maps to a fresh source holding NetworkState.EMPTY, so observers still get a
     * refresh state.
     */
    val wallPhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(wallPhotoListing) {
        it?.refreshState ?: MutableLiveData(NetworkState.EMPTY)
    }

    // Landscape Photos

    private val landscapePhotoListing = Transformations.map(queryPhotoLiveData) {
        if (it.isNotBlank()) {
            photoRepository.searchPhotos2WallPhoto(it, "la", viewModelScope)
        } else {
            null
        }
    }
    val landscapePhotosLiveData = Transformations.switchMap(landscapePhotoListing) { it?.pagedList }
    val landscapePhotosNetworkStateLiveData = Transformations.switchMap(landscapePhotoListing) { it?.networkState }
    val landscapePhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(landscapePhotoListing) {
        it?.refreshState ?: MutableLiveData(NetworkState.EMPTY)
    }

    // Showcase

    private val showcaseListing = Transformations.map(queryLiveData) {
        if (it.isNotBlank()) {
            searchShowCaseRepository.getShowCasePreview(it, viewModelScope)
        } else {
            null
        }
    }
    val showcaseLiveData = Transformations.switchMap(showcaseListing) { it?.pagedList }
    val showcaseNetworkStateLiveData = Transformations.switchMap(showcaseListing) { it?.networkState }
    val showcaseRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(showcaseListing) {
        it?.refreshState ?: MutableLiveData(NetworkState.EMPTY)
    }

    // Artist

    private val artistsListing = Transformations.map(queryLiveData) {
        if (it.isNotBlank()) {
            searchArtistRepository.searchArtistList(it, viewModelScope)
        } else {
            null
        }
    }
    val artistsLiveData = Transformations.switchMap(artistsListing) { it?.pagedList }
    val artistsNetworkStateLiveData = Transformations.switchMap(artistsListing) { it?.networkState }
    val artistsRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(artistsListing) {
        it?.refreshState ?: MutableLiveData(NetworkState.EMPTY)
    }

    /**
     * postValue takes effect later on the main thread, so both queries, and with them all four
     * listings, change after this returns.
     */
    fun updateQuery(query: String) {
        _queryLiveData.postValue(query)
        _queryPhotoLiveData.postValue(query)
    }

    // Re-posts the current query so the photo listings reload with the current filters
    fun filterPhotoSearch() {
        // Posting the same value still emits, so both photo listings are rebuilt.
        _queryPhotoLiveData.postValue(queryPhotoLiveData.value)
    }
}
