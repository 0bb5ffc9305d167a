package com.dornetec.resplash.ui.autowallpaper.history

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import com.dornetec.resplash.util.NetworkState
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.LazyThreadSafetyMode

class AutoWallpaper2WallPhotoFragment : WallPhotoFragment(3) {
    /**
     * Resolved from the hosting activity's scope, so this fragment and
     * AutoWallpaperHistoryActivity share one history view model instance.
     */
    private val sharedViewModel: AutoWallpaperHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel()
    }

    override val pagedListAdapter: WallPhotoAdapter =
        WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"

        fun newInstance() = AutoWallpaper2WallPhotoFragment()
    }

    override fun observeEvents() {
        // Pull-to-refresh is off because the list comes only from the shared history LiveData, not
        // a network reload.
        binding.swipeRefreshLayout.setEnabled(false)
        sharedViewModel.wallpaperHistoryLiveData2WallPhoto.observe(viewLifecycleOwner, { result ->
            updatePagedList(result)
            // Both go through the refresh state: a result with photos shows the list (the first,
            // still empty list hid it), an empty one the empty view.
            if (result.size > 0) updateRefreshState(NetworkState.SUCCESS) else {
                updateRefreshState(
                    NetworkState.EMPTY
                )
            }
        })
    }
}
