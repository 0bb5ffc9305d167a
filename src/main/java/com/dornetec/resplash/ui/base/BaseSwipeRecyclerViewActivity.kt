/*
 * Base for activities that show a refreshable grid. It configures the grid and the empty-state
 * texts in onCreate and maps network states onto the loading, list, empty and error views. The
 * adapter is not set here, so the subclass must attach one before item counts mean anything.
 */
package com.dornetec.resplash.ui.base

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityPhotoDetailRecycleBinding
import com.dornetec.resplash.util.NETWORK_ERROR_TIP
import com.dornetec.resplash.util.NetworkState
import com.dornetec.resplash.util.toast

/**
 * The activity form of [BaseSwipeRecyclerViewFragment]: a toolbar over a pull-to-refresh grid.
 * The subclass sets the list's adapter and calls [observeEvents] itself.
 */
abstract class BaseSwipeRecyclerViewActivity<T : Any> : BaseActivity(R.layout.activity_photo_detail_recycle) {

    /**
     * Binds to the content view that BaseActivity's layout id sets, so it is valid only after
     * super.onCreate.
     */
    override val binding: ActivityPhotoDetailRecycleBinding by viewBinding(CreateMethod.BIND)

    abstract val spanCount: Int

    /** Space between items, in px. */
    abstract val itemSpacing: Int

    abstract fun getEmptyStateTitle(): String

    abstract fun getEmptyStateSubtitle(): String

    abstract fun observeEvents()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The grid starts with no adapter; until the subclass sets one, every item count reads as
        // 0.
        binding.recyclerView.setupGrid(null, spanCount, itemSpacing, sharedPreferencesRepository)
        binding.emptyStateLayout.emptyErrorStateTitle.text = getEmptyStateTitle()
        binding.emptyStateLayout.emptyErrorStateSubtitle.text = getEmptyStateSubtitle()
    }

    /**
     * hasItems is true only when an adapter exists and holds at least one item.
     */
    fun updateRefreshState(refreshState: NetworkState) = showRefreshState(
        refreshState, (binding.recyclerView.adapter?.itemCount ?: 0) > 0, binding.swipeRefreshLayout,
        binding.contentLoadingLayout, binding.recyclerView, binding.emptyStateLayout, binding.errorStateLayout
    )

    fun updateNetworkState(networkState: NetworkState) {
        // An error with items already shown becomes a toast; with none, the error view from
        // updateRefreshState covers it.
        if (networkState is NetworkState.ERROR && (binding.recyclerView.adapter?.itemCount ?: 0) > 0) {
            toast(NETWORK_ERROR_TIP)
        }
    }
}
