/*
 * Lists the videos of one new category on top of VideoListFragment's shared list screen.
 * observeEvents starts the new-category listing in the activity-scoped VideoViewModel and binds
 * swipe-to-refresh to its refresh call. It also routes the model's refresh-state, network-state
 * and paged-list LiveData into the base class, observed only while the view exists.
 */
package com.dornetec.resplash.ui.video.category

import androidx.lifecycle.Observer
import com.dornetec.resplash.ui.video.VideoListAdapter
import com.dornetec.resplash.ui.video.VideoListFragment
import com.dornetec.resplash.ui.video.VideoViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewVideoCategoryDetailFragment : VideoListFragment() {

    private val sharedViewModel: VideoViewModel by sharedViewModel()

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"
        // The fragment starts without arguments; EXTRA_CID has to be supplied in its arguments
        // before its view observes events.
        fun newInstance() = NewVideoCategoryDetailFragment()
    }

    /**get the adapter for the paged video list*/
    override val pagedListAdapter = VideoListAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        with(sharedViewModel) {
            // The category id comes from the arguments: a missing bundle throws, and a missing key
            // yields "000000".
            getNewCategoryVideoListings(this@NewVideoCategoryDetailFragment.arguments?.getString(EXTRA_CID, "000000")!!)
            binding.swipeRefreshLayout.setOnRefreshListener { refreshNewCategoryVideos() }
            newCategoryVideosRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
                updateRefreshState(it)
            })
            newCategoryVideosNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
                updateNetworkState(it)
            })
            newCategoryVideosLiveData.observe(viewLifecycleOwner, Observer {
                updatePagedList(it)
            })
        }
    }
}
