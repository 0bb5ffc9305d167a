/*
 * Shows hot videos by reusing VideoListFragment and wiring it to the hot-video streams of a
 * VideoViewModel shared with the host activity through Koin. Swipe-to-refresh calls
 * refreshHotVideo. The refresh state, network state and paged data are observed for the view's
 * lifetime and passed to the base class's update methods.
 */
package com.dornetec.resplash.ui.video

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class HotVideoListFragment : VideoListFragment() {

    /**
     * Created on first access without synchronization, so it must only be reached from the main
     * thread.
     */
    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<VideoViewModel>() }
    override val pagedListAdapter = VideoListAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        with(sharedViewModel) {
            binding.swipeRefreshLayout.setOnRefreshListener {
                refreshHotVideo()
            }

            hotVideoRefreshStateLiveData.observe(viewLifecycleOwner) {
               updateRefreshState(it)
            }

            hotVideoNetworkStateLiveData.observe(viewLifecycleOwner) {
                updateNetworkState(it)
            }

            hotVideoLiveData.observe(viewLifecycleOwner) {
                updatePagedList(it)
            }
        }
    }

    companion object {

        const val EXTRA_CID = "extra_cid"
        const val EXTRA_TYPE = "extra_type"

        fun newInstance() = HotVideoListFragment()
    }
}
