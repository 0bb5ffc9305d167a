/*
 * Shows landscape search results in a two-column photo grid, with all data taken from a search
 * view model shared with the host activity. It observes that view model's refresh state, network
 * state and paged list, and hands each to the base fragment's matching update method.
 */
package com.dornetec.resplash.ui.search

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchLandscapePhotoFragment : WallPhotoFragment(spanCount = 2) {

    companion object {
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_TYPE = "extra_type"

        fun newInstance() =
            SearchLandscapePhotoFragment()
    }

    /**
     * Koin scopes this to the activity, so the search screen and its sibling fragments share the
     * same instance and results.
     */
    private val sharedViewModel: SearchViewModel by sharedViewModel()

    override val pagedListAdapter =
        WallPhotoAdapter(itemEventCallback, false, sharedPreferencesRepository)

    override fun observeEvents() {
        sharedViewModel.run {
            // Pull-to-refresh is turned off, though refresh state from the view model still drives
            // the indicator.
            binding.swipeRefreshLayout.isEnabled = false
            landscapePhotosRefreshStateLiveData.observe(viewLifecycleOwner, { updateRefreshState(it) })
            landscapePhotosNetworkStateLiveData.observe(viewLifecycleOwner, { updateNetworkState(it) })
            landscapePhotosLiveData.observe(viewLifecycleOwner, { updatePagedList(it) })
        }
    }
}
