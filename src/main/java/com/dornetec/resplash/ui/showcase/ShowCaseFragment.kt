/*
 * Base for single-column showcase lists. Subclasses supply the ShowCaseAdapter, and this class
 * sets the spacing and the empty-state text and opens ShowCaseDetailActivity with the tapped
 * entry.
 */
package com.dornetec.resplash.ui.showcase

import android.content.Intent
import com.dornetec.resplash.R
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.showcase.detail.ShowCaseDetailActivity

abstract class ShowCaseFragment : BaseSwipeRecyclerViewFragment<ShowCaseListDetail>() {

    override val spanCount = 1

    val itemEventCallback = object : ShowCaseAdapter.ItemEventCallback {
        override fun onShowCaseClick(showCase: ShowCaseListDetail) {
            val intent = Intent(context, ShowCaseDetailActivity::class.java)
            // The entry is passed under the "extra_showcase" key, so the detail screen must read
            // that same key.
            intent.putExtra("extra_showcase", showCase)
            startActivity(intent)
        }

    }
    override val itemSpacing get() = resources.getDimensionPixelSize(R.dimen.keyline_7)
    override val emptyStateTitle get() = getString(R.string.empty_state_title)
    override val emptyStateSubtitle get() = ""
    abstract override val pagedListAdapter: ShowCaseAdapter

}
