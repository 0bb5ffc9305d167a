/*
 * Lists search photo results in the wall photo grid, using the same view model shared through the
 * activity and with pull-to-refresh turned off. Its three wall-photo streams go to the base
 * class's refresh, network and paged-list update methods.
 */
package com.dornetec.resplash.ui.search

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SearchVerticalPhotoFragment : WallPhotoFragment(3) {

    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<SearchViewModel>()
    }

    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        // This runs inside observeEvents rather than onViewCreated, so binding must already exist
        // whenever observeEvents is called.
        binding.swipeRefreshLayout.isEnabled = false

        sharedViewModel.wallPhotosRefreshStateLiveData.observe(viewLifecycleOwner) { refreshState ->
            updateRefreshState(refreshState)
        }

        sharedViewModel.wallPhotosNetworkStateLiveData.observe(viewLifecycleOwner) { networkState ->
            updateNetworkState(networkState)
        }

        sharedViewModel.wallPhotosLiveData.observe(viewLifecycleOwner) { pagedList ->
            updatePagedList(pagedList)
        }
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"

        fun newInstance() = SearchVerticalPhotoFragment()
    }
}
