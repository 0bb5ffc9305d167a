/*
 * Supplies the artist screens with paged photo and artist lists and with per-artist details. Each
 * list is a Listing held in a LiveData. switchMap exposes that Listing's paged list, network state
 * and refresh state, and moves observers to a new Listing whenever one is set. The refresh
 * functions call the current Listing's own refresh lambda.
 */
package com.dornetec.resplash.ui.artist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistDetail
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.artist.ArtistListRepository
import com.dornetec.resplash.domain.artist.ArtistRepository
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.livedata.lazyMap
import kotlinx.coroutines.launch

class ArtistViewModel(
    private val artistRepository: ArtistRepository,
    private val artistListRepository: ArtistListRepository,
    private val photoRepository: PhotoRepository
) : BaseViewModel() {

    private val artistDetailsLiveData =
        lazyMap<String, LiveData<ArtistDetail>> { artistName ->
            return@lazyMap MutableLiveData<ArtistDetail>().also { artistDetailLiveData ->
                viewModelScope.launch {
                    // Only a Success result is posted. Any other result leaves this LiveData
                    // without a value, so observers receive nothing on failure.
                    when (val result = artistRepository.getArtistDetails(id = artistName)) {
                        is Result.Success -> artistDetailLiveData.postValue(result.value)
                        else -> {}
                    }
                }
            }
        }

    private val memberListing = MutableLiveData<Listing<WallPhoto>>()
    /**
     * Each switchMap re-subscribes to the matching stream of whatever Listing memberListing holds,
     * dropping the previous one.
     */
    val memberLiveData = Transformations.switchMap(memberListing) { it.pagedList }
    val memberNetworkStateLiveData = Transformations.switchMap(memberListing) { it.networkState }
    val memberRefreshStateLiveData = Transformations.switchMap(memberListing) { it.refreshState }

    fun artistInfoLiveData(id: String): LiveData<ArtistDetail> =
        artistDetailsLiveData.getValue(id)

    /**
     * The safe calls make this return null and do nothing while memberListing has no Listing.
     */
    fun refreshMemberIllust() = memberListing.value?.refresh?.invoke()

    private val verticalArtistImgListing = MutableLiveData<Listing<WallPhoto>>()
    val verticalArtistImgLiveData = Transformations.switchMap(verticalArtistImgListing) { it.pagedList }
    val verticalArtistImgNetworkStateLiveData = Transformations.switchMap(verticalArtistImgListing) { it.networkState }
    val verticalArtistImgRefreshStateLiveData = Transformations.switchMap(verticalArtistImgListing) { it.refreshState }

    fun getVerticalArtistListings(artistId: Int){
        // The Int id is passed as a string. The Listing is given viewModelScope, which is
        // cancelled when this ViewModel is cleared.
        val listing = photoRepository.getPhotos(artistId.toString(),"","ve","new",viewModelScope)
        // postValue delivers on the main thread later, so a refresh called right after this may
        // still act on the previous Listing or on none.
        verticalArtistImgListing.postValue(listing)
    }

    /**
     * Works only after getVerticalArtistListings has posted a Listing; before that it returns
     * null.
     */
    fun refreshVerticalArtistImgs() = verticalArtistImgListing.value?.refresh?.invoke()

    private val landscapeArtistImgListing = MutableLiveData<Listing<WallPhoto>>()
    val landscapeArtistImgLiveData = Transformations.switchMap(landscapeArtistImgListing) { it.pagedList }
    val landscapeArtistImgNetworkStateLiveData = Transformations.switchMap(landscapeArtistImgListing) { it.networkState }
    val landscapeArtistImgRefreshStateLiveData = Transformations.switchMap(landscapeArtistImgListing) { it.refreshState }

    fun getLandscapeArtistListings(artistId: Int){
        // Same as the vertical case, but with "la" in place of "ve".
        val listing = photoRepository.getPhotos(artistId.toString(),"","la","new",viewModelScope)
        landscapeArtistImgListing.postValue(listing)
    }

    fun refreshLandscapeArtistImgs() = landscapeArtistImgListing.value?.refresh?.invoke()

    /**
     * Built once when the ViewModel is constructed and never reassigned, so the three switchMaps
     * below each map a single Listing.
     */
    private val artistListing: LiveData<Listing<Artist>> = MutableLiveData(artistListRepository.getArtistList("artist",viewModelScope))
    val artistLiveData = Transformations.switchMap(artistListing) { it.pagedList }
    val artistNetworkStateLiveData = Transformations.switchMap(artistListing) { it.networkState }
    val artistRefreshStateLiveData= Transformations.switchMap(artistListing) { it.refreshState }

    /**
     * Reloads through the Listing's own refresh rather than by replacing the Listing.
     */
    fun refreshArtist() = artistListing.value?.refresh?.invoke()

    /**
     * Built in the same way as artistListing, with "general" in place of "artist".
     */
    private val generalUserListing: LiveData<Listing<Artist>> = MutableLiveData(artistListRepository.getArtistList("general",viewModelScope))
    val generalUserLiveData = Transformations.switchMap(generalUserListing) { it.pagedList }
    val generalUserNetworkStateLiveData = Transformations.switchMap(generalUserListing) { it.networkState }
    val generalUserRefreshStateLiveData= Transformations.switchMap(generalUserListing) { it.refreshState }

    fun refreshGeneralUser() = generalUserListing.value?.refresh?.invoke()
}
