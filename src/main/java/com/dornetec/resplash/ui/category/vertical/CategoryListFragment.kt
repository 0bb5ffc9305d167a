/*
 * Shows categories in a two-column swipe grid fed by a CategoryViewModel that is shared with the
 * host activity through Koin. observeEvents sets up the swipe layout and subscribes to refresh
 * state, network state and the paged list, passing each value to the matching update method of the
 * base class. Tapping a category opens CategoryDetailActivity with the category's id and name as
 * extras.
 */
package com.dornetec.resplash.ui.category.vertical

import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.resplash.R
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.category.CategoryViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class CategoryListFragment : BaseSwipeRecyclerViewFragment<Category>() {

    companion object {
        fun newInstance() = CategoryListFragment()
    }

    /**
     * Resolved on first use inside observeEvents, so the fragment must already be attached to its
     * activity by then.
     */
    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CategoryViewModel>()
    }

    override val spanCount = 2

    /**
     * These extra keys must match what CategoryDetailActivity reads; "extra_cid" is the same
     * string as HotCategoryPhotoFragment.EXTRA_CID.
     */
    val itemEventCallback = object : CategoryListAdapter.ItemEventCallback {
        override fun onCategoryClick(category: Category) {
            val intent = Intent(context, CategoryDetailActivity::class.java)
            intent.putExtra("extra_cid", category.id)
            intent.putExtra("extra_name", category.name)
            startActivity(intent)
        }
    }

    /**
     * Declared after itemEventCallback, so the callback is already initialised when the adapter is
     * built; swapping the two declarations would pass null.
     */
    override val pagedListAdapter = CategoryListAdapter(itemEventCallback)

    override fun observeEvents() = with(sharedViewModel) {
        binding.swipeRefreshLayout.apply {
            // Pull-to-refresh is switched off, so the refresh listener below never fires while the
            // layout stays disabled.
            isEnabled = false
            setOnRefreshListener { refreshCategoryList() }
        }

        // Observing through viewLifecycleOwner removes the observers when the view is destroyed,
        // so a recreated view does not receive duplicate callbacks.
        categoryRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
            updateRefreshState(it)
        })

        categoryNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
            updateNetworkState(it)
        })

        categoryLiveData.observe(viewLifecycleOwner, Observer {
            updatePagedList(it)
        })
    }

    override val emptyStateTitle get() = getString(R.string.empty_state_title)
    /**
     * No subtitle text is shown in the empty state.
     */
    override val emptyStateSubtitle: String get() = ""
    override val itemSpacing get() = resources.getDimensionPixelSize(R.dimen.keyline_3)
}
