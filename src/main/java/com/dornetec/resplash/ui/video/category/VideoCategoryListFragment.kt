/*
 * Lists video categories in a two-column grid built on the shared swipe/recycler base fragment.
 * The paged data, load state and refresh state come from a view model shared with the host
 * activity. Tapping a card opens that category's detail screen with its id and name. observeEvents
 * feeds the view model's three streams into the base class's update methods, tied to the view
 * lifecycle so observers stop when the view is destroyed.
 */
package com.dornetec.resplash.ui.video.category

import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.category.VideoCategory
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class VideoCategoryListFragment : BaseSwipeRecyclerViewFragment<VideoCategory>() {

    override val emptyStateTitle: String
        get() = getString(R.string.empty_state_title)

    override val emptyStateSubtitle: String
        get() = ""

    /**
     * Koin's shared view model belongs to the host activity, so sibling fragments see the same
     * category listing; lazy without locking because it is only read from main-thread callbacks.
     */
    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<VideoCategoryViewModel>() }

    override val spanCount = 2

    override val itemSpacing: Int
        get() = resources.getDimensionPixelSize(R.dimen.keyline)

    val itemEventCallback: VideoCategoryListAdapter.ItemEventCallback

    /**
     * Kotlin runs initializers in source order, so this block must stay above pagedListAdapter or
     * the adapter would be built with an unassigned callback.
     */
    init {
        itemEventCallback = object : VideoCategoryListAdapter.ItemEventCallback {
            override fun onCategoryClick(category: VideoCategory) {
                // Uses the fragment's context at click time, so this works only while the fragment
                // is attached.
                val intent = Intent(context, VideoCategoryDetailActivity::class.java)
                // The detail activity has to read these same keys to get the category id and name.
                intent.putExtra("extra_cid", category.id)
                intent.putExtra("extra_name", category.name)
                startActivity(intent)
            }
        }
    }

    override val pagedListAdapter = VideoCategoryListAdapter(itemEventCallback)

    override fun observeEvents() {
        // The pull gesture is off here, so the refresh listener below runs only if the layout is
        // enabled again.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshCategoryList()
        }
        sharedViewModel.categoryRefreshStateLiveData.observe(viewLifecycleOwner) { state ->
            updateRefreshState(state)
        }
        sharedViewModel.categoryNetworkStateLiveData.observe(viewLifecycleOwner, Observer(::updateNetworkState))
        sharedViewModel.categoryLiveData.observe(viewLifecycleOwner, Observer(::updatePagedList))
    }

    companion object {
        fun newInstance(): VideoCategoryListFragment {
            return VideoCategoryListFragment()
        }
    }

}
