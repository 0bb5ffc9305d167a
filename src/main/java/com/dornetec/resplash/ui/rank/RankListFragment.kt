/*
 * Shows the paged ranking list in a swipe-to-refresh list with one column. It takes the activity's
 * shared RankViewModel, sends pull-to-refresh to it and observes the rank page list and its
 * refresh and network states to update the base fragment's UI. Taps on a rank open
 * RankDetailActivity, and taps on a photo open DuiPhotoDetailActivity.
 */
package com.dornetec.resplash.ui.rank

import android.content.Intent
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.rank.Rank
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.photo.detail.DuiPhotoDetailActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * 榜单列表主体
 */
class RankListFragment : BaseSwipeRecyclerViewFragment<Rank>() {

    /**
     * sharedViewModel takes the instance owned by the host activity, not one scoped to this
     * fragment.
     */
    private val sharedViewModel: RankViewModel by sharedViewModel()

    override val spanCount: Int = 1

    /**
     * Declared before pagedListAdapter because Kotlin runs property initializers in order; moved
     * below it, the adapter would receive null.
     */
    val itemEventCallback: RankListAdapter.ItemEventCallback =
        object : RankListAdapter.ItemEventCallback {
            override fun onRankClick(rank: Rank) {
                startActivity(Intent(context, RankDetailActivity::class.java).apply {
                    // putExtra here requires Rank to be Parcelable or Serializable; the detail
                    // screen must read the same key.
                    putExtra("extra_rank", rank)
                })
            }

            override fun onRankImgClick(photo: WallPhoto) {
                startActivity(Intent(context, DuiPhotoDetailActivity::class.java).apply {
                    putExtra("extra_photo", photo)
                    // The photo is passed both whole and by id, under two separate keys.
                    putExtra("extra_photo_id", photo.id)
                })
            }
        }

    override val pagedListAdapter = RankListAdapter(itemEventCallback)

    /**
     *设置下拉刷新的监听,获取榜单列表的监听,更新ui
     */
    override fun observeEvents() {
        sharedViewModel.apply {
            // A pull-down only asks the current rank listing to refresh; the refresh state
            // observer below ends the spinner.
            binding.swipeRefreshLayout.setOnRefreshListener {
                refreshRank()
            }
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so a recreated view does not collect duplicates.
            rankRefreshStateLiveData.observe(viewLifecycleOwner, { updateRefreshState(it) })
            rankNetworkStateLiveData.observe(viewLifecycleOwner, { updateNetworkState(it) })
            rankLiveData.observe(viewLifecycleOwner, { updatePagedList(it) })
        }
    }

    override val itemSpacing get() = resources.getDimensionPixelSize(R.dimen.keyline_5)

    override val emptyStateTitle: String get() {
        return getString(R.string.empty_state_title)
    }

    /**
     * Empty, so the empty state shows only the title.
     */
    override val emptyStateSubtitle get() = ""

    companion object {
        fun newInstance(): RankListFragment {
            return RankListFragment()
        }
    }
}
