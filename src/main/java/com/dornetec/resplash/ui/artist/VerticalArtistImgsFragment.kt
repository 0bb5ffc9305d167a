/*
 * Lists the artist's portrait photos from an ArtistViewModel shared with the host activity.
 * Refresh, network state and pages come from that model's vertical streams.
 */
package com.dornetec.resplash.ui.artist

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The artist's portrait photos; ArtistDetailActivity requests the listing for its artist.
 */
class VerticalArtistImgsFragment : WallPhotoFragment(3) {

    companion object {
        fun newInstance() = VerticalArtistImgsFragment()
    }

    /**
     * The view model is scoped to the host activity through Koin, so the activity's request for
     * its artist feeds this list.
     */
    private val sharedViewModel: ArtistViewModel by sharedViewModel()

    /**
     * Passes true here, where LandscapeArtistImgsFragment passes false.
     */
    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    override fun observeEvents() {
        // A swipe reloads only the portrait listing.
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshVerticalArtistImgs() }
        // All three observers use viewLifecycleOwner, so observing stops when the view is
        // destroyed.
        sharedViewModel.verticalArtistImgRefreshStateLiveData.observe(viewLifecycleOwner) { updateRefreshState(it) }
        sharedViewModel.verticalArtistImgNetworkStateLiveData.observe(viewLifecycleOwner) { updateNetworkState(it) }
        sharedViewModel.verticalArtistImgLiveData.observe(viewLifecycleOwner) { updatePagedList(it) }
    }
}
