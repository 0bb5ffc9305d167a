/*
 * Holds one paged Listing of artists to choose from, and exposes its pages, network state and
 * refresh state through switchMap. It also exposes the ids already selected and launches the add
 * and remove writes. The writes run in viewModelScope, so they are cancelled when the model is
 * cleared.
 */
package com.dornetec.resplash.ui.autowallpaper.artists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperArtist
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.artist.ArtistListRepository
import com.dornetec.resplash.domain.autowallpaper.AutoWallpaperRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState
import kotlinx.coroutines.launch

/**
 * The artists to pick from for the auto-wallpaper, and the ones picked.
 */
class AutoWallpaperArtistViewModel(
    private val autoWallpaperRepository: AutoWallpaperRepository,
    private val artistListRepository: ArtistListRepository
) : BaseViewModel() {

    /**
     * Rows without an id select nothing, so they are left out.
     */
    val selectedAutoWallpaperArtistIds: LiveData<List<Int>> =
        Transformations.map(autoWallpaperRepository.getSelectedAutoWallpaperArtistIds()) { it.filterNotNull() }

    /**
     * The write runs on viewModelScope. The selected ids update through the repository's LiveData,
     * not from this call.
     */
    fun addAutoWallpaperArtist(artist: AutoWallpaperArtist) {
        viewModelScope.launch {
            autoWallpaperRepository.addArtistToAutoWallpaper(artist)
        }
    }

    /**
     * Removes by pixId, the same id the list adapter matches selected rows on.
     */
    fun removeAutoWallpaperArtist(pixId: Int) {
        viewModelScope.launch {
            autoWallpaperRepository.removeArtistFromAutoWallpaper(pixId)
        }
    }

    /**
     * Built once, when the view model is constructed, and never replaced, so every switchMap below
     * stays on this one listing. It must be declared before them, because properties initialise in
     * declaration order.
     */
    private val artistListing: LiveData<Listing<Artist>> =
        MutableLiveData(artistListRepository.getArtistList("artist", viewModelScope))

    /**
     * switchMap on a LiveData whose value never changes simply forwards the listing's pagedList.
     */
    val artistLiveData: LiveData<PagedList<Artist>> = Transformations.switchMap(artistListing) { it.pagedList }
    val artistNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(artistListing) { it.networkState }
    val artistRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(artistListing) { it.refreshState }

    /**
     * Calls the listing's refresh. It returns null only if no listing were set, which the
     * constructor prevents.
     */
    fun refreshArtist() = artistListing.value?.refresh?.invoke()
}
