/*
 * Shows the landscape photos for one tag: it sends the tag name from its arguments to the
 * activity-shared TagPhotoViewModel, then passes that view model's refresh state, network state
 * and paged list to the base fragment's update methods.
 */
package com.dornetec.resplash.ui.photo.tag

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LandscapePhotoTagFragment : WallPhotoFragment(2) {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so both tab fragments use
     * one TagPhotoViewModel.
     */
    private val sharedViewModel: TagPhotoViewModel by sharedViewModel()

    override val pagedListAdapter: WallPhotoAdapter =
        WallPhotoAdapter(
            itemEventCallback,
            false,
            sharedPreferencesRepository
        )

    override fun observeEvents() {
        // Requires arguments to be set; without them the !! throws. A bundle lacking the key, or
        // holding null for it, gets the getString default instead.
        sharedViewModel.updateLandscapeTagQuery(arguments?.getString(EXTRA_TAG_NAME, "")!!)
        binding.swipeRefreshLayout.isEnabled = false

        sharedViewModel.landscapeTagPhotosRefreshStateLiveData.observe(viewLifecycleOwner) {
            updateRefreshState(it)
        }
        sharedViewModel.landscapeTagPhotosNetworkStateLiveData.observe(viewLifecycleOwner) {
            updateNetworkState(it)
        }
        sharedViewModel.landscapeTagPhotosLiveData.observe(viewLifecycleOwner) {
            updatePagedList(it)
        }
    }

    companion object {
        const val EXTRA_CID = "extra_cid"
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_TAG_NAME = "extra_tag_name"

        fun newInstance(): LandscapePhotoTagFragment {
            return LandscapePhotoTagFragment()
        }
    }
}
