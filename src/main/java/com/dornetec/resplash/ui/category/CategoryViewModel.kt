/*
 * Serves several paged feeds to the screens: category lists, new and hot photos for a category in
 * portrait and landscape, and photos similar to a given one. Each feed keeps its current Listing
 * in a LiveData. The public properties use switchMap to pull out that listing's pagedList,
 * networkState or refreshState, so observers move to a new listing whenever one is posted. The two
 * category listings are built when the view model is created. A photo listing exists only after
 * its get...Listings method has posted one, so until then its properties emit nothing and its
 * refresh method returns null.
 */
package com.dornetec.resplash.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.category.CategoryListRepository
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState

class CategoryViewModel(
        private val categoryListRepository: CategoryListRepository,
        private val photoRepository: PhotoRepository
) : BaseViewModel() {

    /**
     * Built once at construction and typed as read-only LiveData, so this listing is never
     * replaced; refreshing goes through the listing's own refresh callback instead.
     */
    private val categoryListing: LiveData<Listing<Category>> = MutableLiveData(categoryListRepository.getCategoryList(viewModelScope))

    /**
     * The safe-call chain returns null without doing anything if there is no listing or it has no
     * refresh callback; otherwise it returns whatever that callback returns.
     */
    fun refreshCategoryList() = categoryListing.value?.refresh?.invoke()

    /**
     * Because categoryListing never changes, each of these three switchMaps follows one fixed
     * inner LiveData from the single listing.
     */
    val categoryLiveData: LiveData<PagedList<Category>> = Transformations.switchMap(categoryListing) { it.pagedList }
    val categoryNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(categoryListing) { it.networkState }
    val categoryRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(categoryListing) { it.refreshState }

    /* Portrait */
    private val newCategoryPhotosListing = MutableLiveData<Listing<WallPhoto>>()

    fun getNewCategoryPhotoListings(cid: String) {
        // postValue hands the new listing to the main thread later, so calling
        // refreshNewCategoryPhotos right after this may still reach the previous listing or null.
        // Each call builds a new Listing, and the switchMaps below drop the old one.
        newCategoryPhotosListing.postValue(photoRepository.getPhotos("", cid, "ve", "new", viewModelScope))
    }

    /**
     * Before the first getNewCategoryPhotoListings call has been delivered, this returns null and
     * refreshes nothing.
     */
    fun refreshNewCategoryPhotos() = newCategoryPhotosListing.value?.refresh?.invoke()

    val newCategoryPhotosLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(newCategoryPhotosListing) { it.pagedList }
    val newCategoryPhotosNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(newCategoryPhotosListing) { it.networkState }
    val newCategoryPhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(newCategoryPhotosListing) { it.refreshState }


    /**
     * Same pattern as the new-photo feed; only the "hot" argument to getPhotos differs.
     */
    private val hotCategoryPhotosListing = MutableLiveData<Listing<WallPhoto>>()

    fun getHotCategoryPhotoListings(cid: String) {
        hotCategoryPhotosListing.postValue(photoRepository.getPhotos("", cid, "ve", "hot", viewModelScope))
    }

    fun refreshHotCategoryPhotos() = hotCategoryPhotosListing.value?.refresh?.invoke()

    val hotCategoryPhotosLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(hotCategoryPhotosListing) { it.pagedList }
    val hotCategoryPhotosNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(hotCategoryPhotosListing) { it.networkState }
    val hotCategoryPhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(hotCategoryPhotosListing) { it.refreshState }

    /* Landscape */
    private val landscapeCategoryListing: LiveData<Listing<Category>> = MutableLiveData(categoryListRepository.getCategoryList(viewModelScope))

    fun refreshLandscapeCategoryList() = landscapeCategoryListing.value?.refresh?.invoke()

    val landscapeCategoryLiveData: LiveData<PagedList<Category>> = Transformations.switchMap(landscapeCategoryListing) { it.pagedList }
    val landscapeCategoryNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(landscapeCategoryListing) { it.networkState }
    val landscapeCategoryRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(landscapeCategoryListing) { it.refreshState }

    private val newLandscapeCategoryPhotosListing = MutableLiveData<Listing<WallPhoto>>()

    fun getNewLandscapeCategoryPhotoListings(cid: String) {
        // Differs from getNewCategoryPhotoListings only in passing "la" where the portrait feed
        // passes "ve".
        newLandscapeCategoryPhotosListing.postValue(photoRepository.getPhotos("", cid, "la", "new", viewModelScope))
    }

    fun refreshNewLandscapeCategoryPhotos() = newLandscapeCategoryPhotosListing.value?.refresh?.invoke()

    val newLandscapeCategoryPhotosLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(newLandscapeCategoryPhotosListing) { it.pagedList }
    val newLandscapeCategoryPhotosNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(newLandscapeCategoryPhotosListing) { it.networkState }
    val newLandscapeCategoryPhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(newLandscapeCategoryPhotosListing) { it.refreshState }

    private val hotLandscapeCategoryPhotosListing = MutableLiveData<Listing<WallPhoto>>()

    fun getHotLandscapeCategoryPhotoListings(cid: String) {
        hotLandscapeCategoryPhotosListing.postValue(photoRepository.getPhotos("", cid, "la", "hot", viewModelScope))
    }

    fun refreshHotLandscapeCategoryPhotos() = hotLandscapeCategoryPhotosListing.value?.refresh?.invoke()

    val hotLandscapeCategoryPhotosLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(hotLandscapeCategoryPhotosListing) { it.pagedList }
    val hotLandscapeCategoryPhotosNetworkStateLiveData: LiveData<NetworkState> = Transformations.switchMap(hotLandscapeCategoryPhotosListing) { it.networkState }
    val hotLandscapeCategoryPhotosRefreshStateLiveData: LiveData<NetworkState> = Transformations.switchMap(hotLandscapeCategoryPhotosListing) { it.refreshState }

    /* Similar */
    private val similarCategoryPhotosListing = MutableLiveData<Listing<WallPhoto>>()

    /**
     * Keyed by a photo ID instead of a category ID, and calls getSimilarPhotos instead of
     * getPhotos.
     */
    fun getSimilarCategoryPhotoListings(photoID: String) {
        similarCategoryPhotosListing.postValue(photoRepository.getSimilarPhotos(photoID, viewModelScope))
    }

    /**
     * Only the paged list is exposed for this feed; it has no network state, refresh state or
     * refresh method.
     */
    val similarCategoryPhotosLiveData: LiveData<PagedList<WallPhoto>> = Transformations.switchMap(similarCategoryPhotosListing) { it.pagedList }

    /**
     * Builds a new LiveData on every call that the view model does not keep, so two calls with the
     * same ID create two separate listings. The result emits only once the posted listing is
     * delivered and someone observes it.
     */
    fun getSimilarCategoryPhoto(photoID: String): LiveData<PagedList<WallPhoto>> {
        val photos = MutableLiveData<Listing<WallPhoto>>()
        photos.postValue(photoRepository.getSimilarPhotos(photoID, viewModelScope))
        return Transformations.switchMap(photos) { it.pagedList }
    }
}
