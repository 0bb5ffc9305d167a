/*
 * Shows a paged list of new landscape photos for one category, using a CategoryViewModel shared
 * with the host activity. On setup it reads the category id from its arguments and asks the view
 * model to load listings for that id. It then observes the refresh state, network state and paged
 * list streams and hands each to the base fragment's update methods. Swipe-to-refresh reloads
 * through the same view model.
 */
package com.dornetec.resplash.ui.category.landscape

import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class LandscapeNewCategoryPhotoFragment : WallPhotoFragment(2) {

    companion object {
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_TYPE = "extra_type"

        fun newInstance(): LandscapeNewCategoryPhotoFragment {
            return LandscapeNewCategoryPhotoFragment()
        }
    }

    private val sharedViewModel: CategoryViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<CategoryViewModel>() }
    override val pagedListAdapter: WallPhotoAdapter = WallPhotoAdapter(itemEventCallback, false, sharedPreferencesRepository)

    override fun observeEvents() {
        // The !! throws if the fragment has no arguments; a missing or null id falls back to the
        // default string.
        val cid: String = arguments?.getString(EXTRA_CID, "000000")!!
        sharedViewModel.getNewLandscapeCategoryPhotoListings(cid)
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshNewLandscapeCategoryPhotos()
        }

        sharedViewModel.newLandscapeCategoryPhotosRefreshStateLiveData.observe(viewLifecycleOwner) { updateRefreshState(it) }
        sharedViewModel.newLandscapeCategoryPhotosNetworkStateLiveData.observe(viewLifecycleOwner) { updateNetworkState(it) }
        sharedViewModel.newLandscapeCategoryPhotosLiveData.observe(viewLifecycleOwner) { updatePagedList(it) }
    }
}
