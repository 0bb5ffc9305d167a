/*
 * Shows the newest landscape photos through the WallPhotoFragment base, reading the new-landscape
 * streams of the MainViewModel shared across the host activity. A pull on the swipe layout
 * triggers a view model refresh, and the resulting refresh state, network state and paged list are
 * passed to the base for display.
 */
package com.dornetec.resplash.ui.landscape

import com.dornetec.resplash.R
import com.dornetec.resplash.ui.main.MainViewModel
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LandscapeNewPhotoFragment : WallPhotoFragment(2) {

    /**
     * Resolved from the activity by Koin, so the paged data and its states survive view
     * recreation.
     */
    private val sharedViewModel by sharedViewModel<MainViewModel>()

    override val pagedListAdapter =
        WallPhotoAdapter(itemEventCallback, false, sharedPreferencesRepository)

    /**
     * The keyline dimension is converted to whole pixels on each access, which needs an attached
     * context.
     */
    override val itemSpacing: Int get() = resources.getDimensionPixelSize(R.dimen.keyline)

    /**
     * Tying each observer to viewLifecycleOwner keeps stale views from receiving updates after
     * onDestroyView.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshNewLandscapePhotos()
        }

        sharedViewModel.newLandscapePhotosRefreshStateLiveData.observe(viewLifecycleOwner) {
            updateRefreshState(it)
        }

        sharedViewModel.newLandscapePhotosNetworkStateLiveData.observe(viewLifecycleOwner) {
            updateNetworkState(it)
        }

        sharedViewModel.newLandscapePhotosLiveData.observe(viewLifecycleOwner) {
            updatePagedList(it)
        }
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"

        fun newInstance() = LandscapeNewPhotoFragment()
    }
}
