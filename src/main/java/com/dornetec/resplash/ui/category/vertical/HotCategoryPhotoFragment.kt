/*
 * Lists the hot photos of one category in a wall-photo grid, using a CategoryViewModel shared with
 * the host activity. observeEvents reads the category id from the arguments, asks the view model
 * to load that category's listings, and then observes refresh state, network state and the paged
 * list. A swipe gesture triggers refreshHotCategoryPhotos.
 */
package com.dornetec.resplash.ui.category.vertical

import androidx.lifecycle.Observer
import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class HotCategoryPhotoFragment : WallPhotoFragment(3) {

    companion object {
        /**
         * Same string as the id extra that CategoryListFragment puts on its intent.
         */
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_TYPE = "extra_type"

        fun newInstance() = HotCategoryPhotoFragment()
    }

    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CategoryViewModel>()
    }

    /**
     * Reuses itemEventCallback and sharedPreferencesRepository from WallPhotoFragment.
     */
    override val pagedListAdapter = WallPhotoAdapter(
        itemEventCallback, true, sharedPreferencesRepository
    )

    override fun observeEvents() = with(sharedViewModel) {
        // If the bundle lacks the key, the fallback string is used. Loading starts before any
        // observer is attached.
        val cid = arguments?.getString(EXTRA_CID, "000000")!!
        getHotCategoryPhotoListings(cid)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshHotCategoryPhotos() }

        // Tied to viewLifecycleOwner so these observers end along with the fragment's view.
        hotCategoryPhotosRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
            updateRefreshState(it)
        })

        hotCategoryPhotosNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
            updateNetworkState(it)
        })

        hotCategoryPhotosLiveData.observe(viewLifecycleOwner, Observer {
            updatePagedList(it)
        })
    }
}
