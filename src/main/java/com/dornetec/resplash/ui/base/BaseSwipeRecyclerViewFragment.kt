package com.dornetec.resplash.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.databinding.EmptyErrorStateLayoutBinding
import com.dornetec.resplash.databinding.FragmentSwipeRecyclerViewBinding
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.util.NETWORK_ERROR_TIP
import com.dornetec.resplash.util.NetworkState
import com.dornetec.resplash.util.downloadPhoto
import com.dornetec.resplash.util.setupLayoutManager
import com.dornetec.resplash.util.toast
import org.koin.android.ext.android.inject

/**
 * A pull-to-refresh grid of [pagedListAdapter] items with loading, empty and error states. The
 * subclass feeds it from [observeEvents], called once the view exists.
 */
abstract class BaseSwipeRecyclerViewFragment<T : Any> : Fragment(R.layout.fragment_swipe_recycler_view) {

    /**
     * Valid only while the view exists, between onViewCreated and onDestroyView.
     */
    val binding: FragmentSwipeRecyclerViewBinding by viewBinding(FragmentSwipeRecyclerViewBinding::bind)

    val sharedPreferencesRepository: SharedPreferencesRepository by inject()

    /**
     * Serves both as the grid's adapter and as the item count that decides between toast and error
     * state.
     */
    abstract val pagedListAdapter: PagedListAdapter<T, *>

    abstract val spanCount: Int

    /** Space between items, in px. */
    abstract val itemSpacing: Int

    abstract val emptyStateTitle: String

    abstract val emptyStateSubtitle: String

    abstract fun observeEvents()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid gets its layout manager and adapter before observeEvents, so the first
        // submitted list has somewhere to go.
        binding.recyclerView.setupGrid(pagedListAdapter, spanCount, itemSpacing, sharedPreferencesRepository)
        binding.emptyStateLayout.emptyErrorStateTitle.text = emptyStateTitle
        binding.emptyStateLayout.emptyErrorStateSubtitle.text = emptyStateSubtitle
        // Called last, and on every new view, so observers see a view with its grid and texts
        // ready.
        observeEvents()
    }

    /**
     * hasItems decides whether a LOADING state keeps the list or shows the full-screen loading
     * view.
     */
    fun updateRefreshState(refreshState: NetworkState) = showRefreshState(
        refreshState, pagedListAdapter.itemCount > 0, binding.swipeRefreshLayout,
        binding.contentLoadingLayout, binding.recyclerView, binding.emptyStateLayout, binding.errorStateLayout
    )

    /**
     * A later page that fails to load is reported in a toast; a failed first load shows the
     * error state through [updateRefreshState].
     */
    fun updateNetworkState(networkState: NetworkState) {
        if (networkState is NetworkState.ERROR && pagedListAdapter.itemCount > 0) context.toast(NETWORK_ERROR_TIP)
    }

    fun updatePagedList(pagedList: PagedList<T>) {
        pagedListAdapter.submitList(pagedList)
    }

    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Long-press download of a photo in the list; only a BaseActivity host can download.
     */
    fun downloadPhoto(photo: WallPhoto, animationView: LottieAnimationView) {
        (activity as? BaseActivity)?.downloadPhoto(photo, animationView)
    }
}

/**
 * Lays the list out as a grid of [spanCount] columns [itemSpacing] px apart, showing [adapter].
 */
internal fun RecyclerView.setupGrid(
    adapter: RecyclerView.Adapter<*>?,
    spanCount: Int,
    itemSpacing: Int,
    sharedPreferencesRepository: SharedPreferencesRepository
) {
    layoutManager = GridLayoutManager(context, spanCount)
    // Reads the current orientation and the stored layout choice, so the grid is set again
    // whenever the view is created, for example after rotation.
    setupLayoutManager(resources.configuration.orientation, sharedPreferencesRepository.layout, itemSpacing, spanCount)
    this.adapter = adapter
}

/**
 * Shows the view that fits [refreshState]: the loading view on a first load (a refresh keeps the
 * list and the pull indicator), the list, the empty state, or the error state.
 */
internal fun showRefreshState(
    refreshState: NetworkState,
    hasItems: Boolean,
    swipeRefreshLayout: SwipeRefreshLayout,
    loadingView: View,
    recyclerView: View,
    emptyState: EmptyErrorStateLayoutBinding,
    errorState: EmptyErrorStateLayoutBinding
) {
    val isLoading = refreshState == NetworkState.LOADING
    // Any settled state stops the pull indicator. While loading it stays as it is.
    if (!isLoading) swipeRefreshLayout.isRefreshing = false
    // For example, a pull on a filled list gives loading view hidden and list shown. A first load
    // on an empty list gives loading view shown and list hidden.
    loadingView.isVisible = isLoading && !hasItems
    // EMPTY and ERROR hide the list, even if it still has items.
    recyclerView.isVisible = refreshState == NetworkState.SUCCESS || (isLoading && hasItems)
    emptyState.root.isVisible = refreshState == NetworkState.EMPTY
    errorState.root.isVisible = refreshState is NetworkState.ERROR
    if (refreshState is NetworkState.ERROR) {
        // The title is always the generic network tip, and the subtitle carries the state's
        // message.
        errorState.emptyErrorStateTitle.text = NETWORK_ERROR_TIP
        errorState.emptyErrorStateSubtitle.text = refreshState.message
    }
}
