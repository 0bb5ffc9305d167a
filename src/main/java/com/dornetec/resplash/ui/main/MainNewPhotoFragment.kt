/*
 * Home feed of new category photos with no cid filter. Its listing and refresh use the
 * activity-scoped CategoryViewModel, and its three streams feed the base grid.
 */
package com.dornetec.resplash.ui.main

import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * The home feed, newest portrait photos of every category first.
 */
class MainNewPhotoFragment : WallPhotoFragment(3) {

    companion object {
        fun newInstance() = MainNewPhotoFragment()
    }

    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CategoryViewModel>()
    }

    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() = with(sharedViewModel) {
        // Always asks for the empty cid; no argument is read.
        getNewCategoryPhotoListings("")
        binding.swipeRefreshLayout.setOnRefreshListener { refreshNewCategoryPhotos() }

        newCategoryPhotosRefreshStateLiveData.observe(viewLifecycleOwner) { updateRefreshState(it) }
        newCategoryPhotosNetworkStateLiveData.observe(viewLifecycleOwner) { updateNetworkState(it) }
        newCategoryPhotosLiveData.observe(viewLifecycleOwner) { updatePagedList(it) }
    }
}
