/*
 * Shows one category's newest photos, using the cid from the arguments. It asks the
 * activity-scoped CategoryViewModel for that listing and hooks pull-to-refresh to it. The three
 * resulting streams feed the base grid's refresh state, network state and paged list.
 */
package com.dornetec.resplash.ui.category.vertical

import androidx.lifecycle.Observer
import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * The newest portrait photos of one category; the cid comes in the arguments.
 */
class NewCategoryPhotoFragment : WallPhotoFragment(3) {

    companion object {
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_TYPE = "extra_type"

        /**
         * Sets no arguments; the caller must add EXTRA_CID, or the fixed fallback string is used.
         */
        fun newInstance() = NewCategoryPhotoFragment()
    }

    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CategoryViewModel>()
    }

    /**
     * Built at construction, so it outlives each view and is reattached by the base class in
     * onViewCreated.
     */
    override val pagedListAdapter = WallPhotoAdapter(
        itemEventCallback, true, sharedPreferencesRepository
    )

    /**
     * Runs on every view creation, so the listing is requested again each time; observers bound to
     * viewLifecycleOwner drop with the view.
     */
    override fun observeEvents() = with(sharedViewModel) {
        getNewCategoryPhotoListings(arguments?.getString(EXTRA_CID) ?: "000000")
        binding.swipeRefreshLayout.setOnRefreshListener { refreshNewCategoryPhotos() }

        newCategoryPhotosRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
            updateRefreshState(it)
        })

        newCategoryPhotosNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
            updateNetworkState(it)
        })

        newCategoryPhotosLiveData.observe(viewLifecycleOwner, Observer {
            updatePagedList(it)
        })
    }
}
