/*
 * The artist list screen, built on the shared swipe-refresh recycler base with one column and
 * keyline_6 spacing. The adapter's callback opens either the artist detail screen or the photo
 * detail screen. observeEvents ties the swipe gesture and three LiveData streams from the
 * activity's ArtistViewModel to the base class's update methods.
 */
package com.dornetec.resplash.ui.artist

import android.content.Intent
import androidx.lifecycle.Observer
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.photo.detail.DuiPhotoDetailActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class ArtistListFragment : BaseSwipeRecyclerViewFragment<Artist>() {

    companion object {
        fun newInstance(): ArtistListFragment {
            return ArtistListFragment()
        }
    }

    /**
     * Scoped to the host activity, so it is the same instance that ArtistListActivity holds.
     */
    private val sharedViewModel: ArtistViewModel by sharedViewModel()

    override val spanCount: Int = 1

    override val itemSpacing: Int
        get() = resources.getDimensionPixelSize(R.dimen.keyline_6)

    /**
     * Must be declared above pagedListAdapter, because property initializers run in order and the
     * adapter reads this value while it is built.
     */
    val itemEventCallback = object : ArtistListAdapter.ItemEventCallback {
        override fun onMemberClick(artist: Artist) {
            val intent = Intent(activity, ArtistDetailActivity::class.java)
            intent.putExtra("extra_artist", artist)
            startActivity(intent)
        }

        override fun onArtistPhotoClick(photo: WallPhoto) {
            // The photo object and its id go out as two separate extras.
            startActivity(Intent(context, DuiPhotoDetailActivity::class.java).apply {
                putExtra("extra_photo", photo)
                putExtra("extra_photo_id", photo.id)
            })
        }
    }

    override val pagedListAdapter = ArtistListAdapter(callback = itemEventCallback)

    override fun observeEvents() {
        sharedViewModel.apply {
            binding.swipeRefreshLayout.setOnRefreshListener { refreshArtist() }
            // Observing through viewLifecycleOwner drops these observers when the fragment's view
            // is destroyed.
            artistRefreshStateLiveData.observe(viewLifecycleOwner, Observer { updateRefreshState(it) })
            artistNetworkStateLiveData.observe(viewLifecycleOwner, Observer { updateNetworkState(it) })
            artistLiveData.observe(viewLifecycleOwner, Observer { updatePagedList(it) })
        }
    }

    override val emptyStateTitle: String get() {
        return getString(R.string.empty_state_title)
    }

    /**
     * The empty state has a title but no subtitle text.
     */
    override val emptyStateSubtitle: String get() {
        return ""
    }
}
