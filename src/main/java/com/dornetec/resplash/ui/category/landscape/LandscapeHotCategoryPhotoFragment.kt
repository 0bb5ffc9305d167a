/*
 * Shows a two-column photo wall of hot photos for a single landscape category, read from the
 * fragment's arguments. The listing for that category id is requested from a CategoryViewModel
 * shared across the activity. Its refresh, network and paged-list LiveData are then forwarded to
 * the base WallPhotoFragment, and a swipe refresh asks the same view model to reload.
 */
package com.dornetec.resplash.ui.category.landscape

import androidx.lifecycle.Observer
import com.dornetec.resplash.ui.category.CategoryViewModel
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class LandscapeHotCategoryPhotoFragment : WallPhotoFragment(2) {

  companion object {
    const val EXTRA_CID = "extra_cid"
    const val EXTRA_TYPE = "extra_type"

    fun newInstance() = LandscapeHotCategoryPhotoFragment()
  }

  private val sharedViewModel: CategoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel<CategoryViewModel>()
  }

  /**
   * The adapter is built during construction from the base class's itemEventCallback and
   * sharedPreferencesRepository, and getWallPhotoAdapter returns this same instance.
   */
  override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, false, sharedPreferencesRepository)

  override fun getWallPhotoAdapter(): WallPhotoAdapter {
    return pagedListAdapter
  }

  override fun observeEvents() {
    val viewModel = sharedViewModel
    // The fallback string is used when the key is missing, but the !! throws if the fragment has
    // no arguments at all.
    val cid = arguments?.getString(EXTRA_CID, "000000")!!
    // This starts the listing for this cid, which the LiveData observed below then report on.
    viewModel.getHotLandscapeCategoryPhotoListings(cid)

    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.refreshHotLandscapeCategoryPhotos()
    }

    with(viewModel) {
      hotLandscapeCategoryPhotosRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
        updateRefreshState(it)
      })

      hotLandscapeCategoryPhotosNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
        updateNetworkState(it)
      })

      hotLandscapeCategoryPhotosLiveData.observe(viewLifecycleOwner, Observer {
        updatePagedList(it)
      })
    }
  }
}
