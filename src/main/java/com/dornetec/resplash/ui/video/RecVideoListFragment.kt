/*
 * Shows the rec-video list inside the host activity's video screen. A swipe-to-refresh calls the
 * shared VideoViewModel to reload. Three LiveData streams from that same model feed refresh state,
 * network state and the paged list back into the base list fragment's update methods.
 */
package com.dornetec.resplash.ui.video

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecVideoListFragment : VideoListFragment() {

    /**
     * Koin's sharedViewModel returns the instance scoped to the host activity, so this fragment
     * and the activity see the same state.
     */
    private val sharedViewModel: VideoViewModel by sharedViewModel()

    override val pagedListAdapter: VideoListAdapter =
        VideoListAdapter(itemEventCallback, true, sharedPreferencesRepository)

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"
        fun newInstance(): RecVideoListFragment {
            return RecVideoListFragment()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view and are not stacked up
     * again when the view is recreated.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshRecVideo() }
        sharedViewModel.recVideoRefreshStateLiveData.observe(viewLifecycleOwner) { state ->
            this.updateRefreshState(state)
        }
        sharedViewModel.recVideoNetworkStateLiveData.observe(viewLifecycleOwner) { state ->
            this.updateNetworkState(state)
        }
        sharedViewModel.recVideoLiveData.observe(viewLifecycleOwner) { list ->
            this.updatePagedList(list)
        }
    }
}
