/*
 * Abstract base for the video grid lists, setting a three-column layout, an empty-state title and
 * item spacing. Each subclass supplies the VideoListAdapter. A tap passes the adapter's current
 * list and the tapped position to VideoDetailListActivity through its companion fields, then
 * starts that activity. onViewCreated makes ad items span the full grid row.
 */
package com.dornetec.resplash.ui.video

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.util.error

abstract class VideoListFragment : BaseSwipeRecyclerViewFragment<VideoDetailBean>() {

    override val spanCount: Int = 3

    override val emptyStateTitle: String get() = getString(R.string.empty_state_title)

    override val emptyStateSubtitle: String get() = ""

    override val itemSpacing: Int get() = resources.getDimensionPixelSize(R.dimen.keyline)

    /**
     * Subclasses must narrow the base adapter type to VideoListAdapter so that the click handler
     * and the span lookup can read its items.
     */
    abstract override val pagedListAdapter: VideoListAdapter

    val itemEventCallback = object : VideoListAdapter.ItemEventCallback {
        override fun onPhotoClick(video: VideoDetailBean, position: Int) {
            val i = Intent(context, VideoDetailListActivity::class.java)
            // The list and position are placed in static fields before startActivity, so the
            // detail activity reads them from there rather than from intent extras.
            VideoDetailListActivity.videoList = pagedListAdapter.currentList
            VideoDetailListActivity.clickPosition = position
            startActivity(i)
        }

        override fun onLongClick(video: VideoDetailBean, animationView: LottieAnimationView) {
            error("长按视频列表")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ad items span the full row width
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val video = pagedListAdapter.getItem(position)
                // With spanCount 3, an ad takes all 3 spans and fills its row, while each video
                // takes 1, so three videos fit in a row.
                return if (video?.id == "ad") spanCount else 1
            }
        })
    }
}
