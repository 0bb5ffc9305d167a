/*
 * Lists artists in a one-column, pull-to-refresh paged list fed by the activity-scoped
 * UserViewModel. Tapping an artist opens ArtistDetailActivity, and tapping one of its photos opens
 * DuiPhotoDetailActivity; in both cases the tapped object is passed as an Intent extra.
 */
package com.dornetec.resplash.ui.photo.user.follow

import android.content.Intent
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.artist.ArtistDetailActivity
import com.dornetec.resplash.ui.artist.ArtistListAdapter
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.photo.detail.DuiPhotoDetailActivity
import com.dornetec.resplash.ui.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class ArtistListFragment : BaseSwipeRecyclerViewFragment<Artist>() {

    companion object {
        fun newInstance(): ArtistListFragment {
            return ArtistListFragment()
        }
    }

    override val spanCount = 1

    override val emptyStateTitle: String
        get() = getString(R.string.empty_state_title)

    /**
     * With an empty subtitle, the empty state shows only the title string.
     */
    override val emptyStateSubtitle: String
        get() = ""

    override val itemSpacing: Int
        get() = resources.getDimensionPixelSize(R.dimen.keyline_6)

    private val sharedViewModel by sharedViewModel<UserViewModel>()

    /**
     * This must stay declared above pagedListAdapter, because property initializers run in
     * declaration order; if it came after, the adapter would be built with a null callback.
     */
    val itemEventCallback = object : ArtistListAdapter.ItemEventCallback {
        override fun onMemberClick(artist: Artist) {
            val intent = Intent(activity, ArtistDetailActivity::class.java)
            // Passing the Artist object as an extra requires it to be Parcelable or Serializable.
            intent.putExtra("extra_artist", artist)
            startActivity(intent)
        }

        override fun onArtistPhotoClick(photo: WallPhoto) {
            startActivity(Intent(context, DuiPhotoDetailActivity::class.java).apply {
                putExtra("extra_photo", photo)
                // The id is sent next to the whole photo, so the receiver can read whichever it
                // needs without unpacking the object.
                putExtra("extra_photo_id", photo.id)
            })
        }
    }

    override val pagedListAdapter = ArtistListAdapter(itemEventCallback)

    /**
     * The swipe refresh and all three observers use artist streams of the same shared view model,
     * so a refresh started here also updates any other observer of artistLiveData.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener(sharedViewModel::refreshArtist)
        sharedViewModel.artistRefreshStateLiveData.observe(viewLifecycleOwner, ::updateRefreshState)
        sharedViewModel.artistNetworkStateLiveData.observe(viewLifecycleOwner, ::updateNetworkState)
        sharedViewModel.artistLiveData.observe(viewLifecycleOwner, ::updatePagedList)
    }
}
