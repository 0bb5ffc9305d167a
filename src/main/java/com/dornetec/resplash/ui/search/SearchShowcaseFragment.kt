/*
 * Shows search showcase results by passing three LiveData streams from a search view model shared
 * with the host activity to the base list's update methods: refresh state, network state and the
 * paged list. Pull-to-refresh is turned off.
 */
package com.dornetec.resplash.ui.search

import android.os.Bundle
import android.view.View
import com.dornetec.resplash.R
import com.dornetec.resplash.ui.showcase.ShowCaseAdapter
import com.dornetec.resplash.ui.showcase.ShowCaseFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SearchShowcaseFragment : ShowCaseFragment() {

    /**
     * Koin's getSharedViewModel takes the view model from the host activity, so sibling search
     * fragments share one instance.
     */
    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<SearchViewModel>()
    }

    override val pagedListAdapter = ShowCaseAdapter(itemEventCallback, true, sharedPreferencesRepository)

    companion object {
        fun newInstance() = SearchShowcaseFragment()
    }

    override val emptyStateSubtitle: String get() {
        return getString(R.string.no_search_results_subtitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun observeEvents() {
        // Observers bound to viewLifecycleOwner are dropped when the view is destroyed, so they do
        // not pile up when the view is recreated.
        sharedViewModel.showcaseRefreshStateLiveData.observe(viewLifecycleOwner) { refreshState ->
            updateRefreshState(refreshState)
        }

        sharedViewModel.showcaseNetworkStateLiveData.observe(viewLifecycleOwner) { networkState ->
            updateNetworkState(networkState)
        }

        sharedViewModel.showcaseLiveData.observe(viewLifecycleOwner) { pagedList ->
            updatePagedList(pagedList)
        }
    }
}
