/*
 * Shows the photos for one tag. It feeds the tag name from its arguments into the activity-shared
 * TagPhotoViewModel's first string query, then renders that feed's paged list, network state and
 * refresh state.
 */
package com.dornetec.resplash.ui.photo.tag

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment

class VerticalPhotoTagFragment : WallPhotoFragment(3) {

    companion object {
        const val EXTRA_TAG_NAME = "extra_tag_name"
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"

        fun newInstance(): VerticalPhotoTagFragment {
            return VerticalPhotoTagFragment()
        }
    }

    /**
     * Koin's sharedViewModel resolves the instance from the host activity, so fragments in the
     * same activity share these feeds.
     */
    private val sharedViewModel by sharedViewModel<TagPhotoViewModel>()

    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        sharedViewModel.run {
            // Arguments must be set; a missing EXTRA_TAG_NAME yields an empty string, which the
            // view model treats as no query.
            val tagName = arguments?.getString(EXTRA_TAG_NAME, "")!!
            updateAITagQuery(tagName)
            binding.swipeRefreshLayout.isEnabled = false
            aITagPhotosRefreshStateLiveData.observe(viewLifecycleOwner) { networkState ->
                updateRefreshState(networkState)
            }
            aITagPhotosNetworkStateLiveData.observe(viewLifecycleOwner) { networkState ->
                updateNetworkState(networkState)
            }
            aITagPhotosLiveData.observe(viewLifecycleOwner) { pagedList ->
                updatePagedList(pagedList)
            }
        }
    }
}
