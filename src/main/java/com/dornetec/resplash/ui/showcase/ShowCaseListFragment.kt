package com.dornetec.resplash.ui.showcase

import androidx.lifecycle.lifecycleScope
import com.dornetec.resplash.domain.showcase.ShowCaseRepository
import org.koin.android.ext.android.inject

/**
 * Every showcase, in the order the server gives. The listing lives as long as this
 * fragment, so a recreated view shows the pages already loaded.
 */
class ShowCaseListFragment : ShowCaseFragment() {

    companion object {
        fun newInstance() = ShowCaseListFragment()
    }

    private val showCaseRepository: ShowCaseRepository by inject()

    /**
     * Created on first use in observeEvents on the main thread, so NONE needs no lock. It is tied
     * to the fragment's scope, not its view's, so it outlives the view.
     */
    private val listing by lazy(LazyThreadSafetyMode.NONE) { showCaseRepository.getShowCaseList(lifecycleScope) }

    override val pagedListAdapter = ShowCaseAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener { listing.refresh() }
        // Observers are bound to the view's lifecycle, so each new view adds them once and they go
        // with the view.
        listing.refreshState.observe(viewLifecycleOwner, ::updateRefreshState)
        listing.networkState.observe(viewLifecycleOwner, ::updateNetworkState)
        listing.pagedList.observe(viewLifecycleOwner, ::updatePagedList)
    }
}
