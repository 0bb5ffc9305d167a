/*
 * Runs the showcase screen on the activity-scoped UserViewModel's showcase streams. Refresh,
 * network state and paged lists all come from the shared instance.
 */
package com.dornetec.resplash.ui.photo.user.follow

import com.dornetec.resplash.ui.showcase.ShowCaseAdapter
import com.dornetec.resplash.ui.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShowCaseFragment : com.dornetec.resplash.ui.showcase.ShowCaseFragment() {


    private val sharedViewModel by sharedViewModel<UserViewModel>()

    /**
     * The adapter is built with the parent's itemEventCallback, so tap handling stays the same as
     * in the base showcase screen.
     */
    override val pagedListAdapter = ShowCaseAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener(sharedViewModel::refreshShowCase)
        sharedViewModel.showcaseRefreshStateLiveData.observe(viewLifecycleOwner, ::updateRefreshState)
        sharedViewModel.showcaseNetworkStateLiveData.observe(viewLifecycleOwner, ::updateNetworkState)
        sharedViewModel.showcaseLiveData.observe(viewLifecycleOwner, ::updatePagedList)
    }
}
