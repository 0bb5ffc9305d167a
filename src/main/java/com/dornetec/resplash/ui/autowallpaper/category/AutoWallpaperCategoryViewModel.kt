/*
 * Backs the auto-wallpaper category screen by re-exposing the repository's selected categories,
 * their ids and their count as LiveData. Add and remove calls are launched in viewModelScope, so
 * they are cancelled when the ViewModel is cleared. The paged list of discoverable categories
 * comes from one Listing built at construction. Its paged list, network state and refresh state
 * are each unwrapped with switchMap, and refreshCategory triggers that same Listing's refresh.
 */
package com.dornetec.resplash.ui.autowallpaper.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperCategory
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.autowallpaper.AutoWallpaperRepository
import com.dornetec.resplash.domain.category.CategoryListRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.NetworkState
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.livedata.Event

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class AutoWallpaperCategoryViewModel(
    private val autoWallpaperRepository: AutoWallpaperRepository,
    private val categoryListRepository: CategoryListRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) : BaseViewModel() {

    val selectedAutoWallpaperCategory = autoWallpaperRepository.getSelectedAutoWallpaperCategory()
    val selectedAutoWallpaperCategoryIds = autoWallpaperRepository.getSelectedAutoWallpaperCategoryIds()
    val numCategoryLiveData = autoWallpaperRepository.getNumberOfAutoWallpaperCategoryLiveData()

    private val _addCategoryResultLiveData = MutableLiveData<Event<Result<Category>>>()
    val addCategoryResultLiveData: LiveData<Event<Result<Category>>> = _addCategoryResultLiveData

    fun isCategoryUsedForAutoWallpaper(id: String) =
        autoWallpaperRepository.isCategoryUsedForAutoWallpaper(id)

    fun addAutoWallpaperCategory(category: AutoWallpaperCategory) {
        viewModelScope.launch {
            autoWallpaperRepository.addCategoryToAutoWallpaper(category)
        }
    }

    fun removeAutoWallpaperCategory(id: String) {
        viewModelScope.launch {
            autoWallpaperRepository.removeCategoryFromAutoWallpaper(id)
        }
    }

    /**
     * True only when strictly more than one day has passed: a fetch 25 hours ago gives 90,000,000
     * ms > 86,400,000 ms, while exactly 24 hours gives false.
     */
    private fun areSuggestedCollectionsStale(lastFetch: Long): Boolean {
        return (System.currentTimeMillis() - lastFetch) > ONE_DAY
    }

    /**
     * Must stay above the switchMap properties: Kotlin runs property initializers in declaration
     * order, so moving it below them would hand switchMap a source that is not yet initialized.
     */
    private val categoryListing: LiveData<Listing<Category>> =
        MutableLiveData(categoryListRepository.getCategoryList(viewModelScope))

    val categoryLiveData: LiveData<PagedList<Category>> =
        Transformations.switchMap(categoryListing) { it.pagedList }
    val categoryNetworkStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(categoryListing) { it.networkState }
    val categoryRefreshStateLiveData: LiveData<NetworkState> =
        Transformations.switchMap(categoryListing) { it.refreshState }

    /**
     * Returns null and does nothing if the listing has no value; otherwise it calls the Listing's
     * refresh function.
     */
    fun refreshCategory() = categoryListing.value?.refresh?.invoke()

    fun getArtistDetailsAndAdd(id: Int) {}

    companion object {
        private val ONE_DAY = TimeUnit.DAYS.toMillis(1)
    }
}
