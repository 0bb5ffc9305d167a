/*
 * Home feed of hot category photos, filtered by an optional cid argument. It requests the listing
 * from the activity-scoped CategoryViewModel, hooks pull-to-refresh to it, and forwards its three
 * streams to the base grid.
 */
package com.dornetec.resplash.ui.main

import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * The home feed, hottest portrait photos first; an "extra_cid" argument narrows it to one
 * category, no argument shows every category.
 */
class MainHotPhotoFragment : WallPhotoFragment(3) {

    companion object {
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_TYPE = "extra_type"

        fun newInstance() = MainHotPhotoFragment()
    }

    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CategoryViewModel>()
    }

    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() = with(sharedViewModel) {
        // A missing argument passes an empty cid.
        getHotCategoryPhotoListings(arguments?.getString(EXTRA_CID) ?: "")
        binding.swipeRefreshLayout.setOnRefreshListener { refreshHotCategoryPhotos() }

        // Refresh state drives the loading, list, empty and error views; network state only toasts
        // when items exist.
        hotCategoryPhotosRefreshStateLiveData.observe(viewLifecycleOwner) { updateRefreshState(it) }
        hotCategoryPhotosNetworkStateLiveData.observe(viewLifecycleOwner) { updateNetworkState(it) }
        hotCategoryPhotosLiveData.observe(viewLifecycleOwner) { updatePagedList(it) }
    }
}
