/*
 * Shows landscape categories in a two-column paged grid, with the list and its loading state held
 * by a CategoryViewModel shared with other fragments of the host activity. The LiveData for
 * refresh state, network state and the paged list are each forwarded to the matching update method
 * of the base fragment. Tapping a category opens LandscapeCategoryDetailActivity with that
 * category's id and name as extras.
 */
package com.dornetec.resplash.ui.category.landscape

import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.resplash.R
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.category.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class LandscapeCategoryListFragment : BaseSwipeRecyclerViewFragment<Category>() {

  companion object {
    fun newInstance() = LandscapeCategoryListFragment()
  }

  /**
   * LazyThreadSafetyMode.NONE skips locking, so this must only be read from one thread.
   */
  private val sharedViewModel: CategoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel<CategoryViewModel>()
  }

  override val spanCount = 2

  val itemEventCallback = object : LandscapeCategoryListAdapter.ItemEventCallback {

    override fun onCategoryClick(category: Category) {
      val intent = Intent(context, LandscapeCategoryDetailActivity::class.java).apply {
        putExtra("extra_cid", category.id)
        putExtra("extra_name", category.name)
      }
      startActivity(intent)
    }
  }

  /**
   * Property initializers run in declaration order, so itemEventCallback must stay above this line
   * or the adapter would receive null.
   */
  override val pagedListAdapter = LandscapeCategoryListAdapter(itemEventCallback)

  override val emptyStateTitle: String get() = getString(R.string.empty_state_title)

  override val emptyStateSubtitle: String get() = ""

  override val itemSpacing: Int get() = resources.getDimensionPixelSize(R.dimen.keyline_3)

  override fun observeEvents() {
    val viewModel = sharedViewModel

    binding.swipeRefreshLayout.apply {
      // Pull-to-refresh is turned off, but the listener stays attached, so enabling the layout
      // again is enough to restore refreshing.
      isEnabled = false
      setOnRefreshListener { viewModel.refreshLandscapeCategoryList() }
    }

    with(viewModel) {
      // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
      landscapeCategoryRefreshStateLiveData.observe(viewLifecycleOwner, Observer {
        updateRefreshState(it)
      })

      landscapeCategoryNetworkStateLiveData.observe(viewLifecycleOwner, Observer {
        updateNetworkState(it)
      })

      landscapeCategoryLiveData.observe(viewLifecycleOwner, Observer {
        updatePagedList(it)
      })
    }
  }
}
