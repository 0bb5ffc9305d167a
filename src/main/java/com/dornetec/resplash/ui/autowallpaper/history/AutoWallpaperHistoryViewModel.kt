/*
 * Turns the repository's auto-wallpaper history into a paged LiveData of WallPhoto items for the
 * photo grid, and clears that history on request. Each stored row is converted by
 * autoPhoto2WallPhoto before paging.
 */
package com.dornetec.resplash.ui.autowallpaper.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.autowallpaper.AutoWallpaperRepository
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.autoPhoto2WallPhoto
import kotlinx.coroutines.launch

/**
 * The wallpapers the auto-wallpaper has set, newest first, as photos the photo grid can show.
 */
class AutoWallpaperHistoryViewModel(
    private val autoWallpaperRepository: AutoWallpaperRepository
) : BaseViewModel() {

    /**
     * Loads 24 items first and then 24 per page, starting the next page 6 items before the end;
     * with no placeholders the list grows only as pages arrive.
     */
    val wallpaperHistoryLiveData2WallPhoto: LiveData<PagedList<WallPhoto>> =
        autoWallpaperRepository.getAutoWallpaperHistory().map { autoPhoto2WallPhoto(it) }.toLiveData(
            config = Config(
                pageSize = 24,
                prefetchDistance = 6,
                enablePlaceholders = false,
                initialLoadSizeHint = 24
            )
        )

    fun clearAllWallpaperHistory() {
        // Runs in viewModelScope, so the clear is cancelled if the view model is cleared first.
        viewModelScope.launch {
            autoWallpaperRepository.clearAllWallpaperHistory()
        }
    }
}
