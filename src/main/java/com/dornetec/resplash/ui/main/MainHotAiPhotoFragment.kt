/*
 * Shows a paged photo wall backed by the hot AI photo data of the activity-scoped MainViewModel. A
 * swipe refresh asks the view model to reload. Its refresh-state, network-state and paged-list
 * LiveData are passed to the base class's update methods.
 */
package com.dornetec.resplash.ui.main

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MainHotAiPhotoFragment : WallPhotoFragment(3) {

    /**
     * Koin resolves this from the activity's scope, so the photo state outlives this fragment's
     * view.
     */
    private val sharedViewModel: MainViewModel by sharedViewModel()
    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"

        fun newInstance() = MainHotAiPhotoFragment()
    }

    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshHotAiPhotos()
        }

        sharedViewModel.hotAiPhotosRefreshStateLiveData.observe(viewLifecycleOwner) {
            updateRefreshState(it)
        }

        sharedViewModel.hotAiPhotosNetworkStateLiveData.observe(viewLifecycleOwner) {
            updateNetworkState(it)
        }

        sharedViewModel.hotAiPhotosLiveData.observe(viewLifecycleOwner) {
            updatePagedList(it)
        }
    }
}
