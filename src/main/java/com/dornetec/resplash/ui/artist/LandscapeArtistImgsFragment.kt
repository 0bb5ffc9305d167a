/*
 * Lists the artist's landscape photos from an ArtistViewModel shared with the host activity.
 * observeEvents connects swipe-refresh and the three LiveData streams of that model to the base
 * fragment's update methods.
 */
package com.dornetec.resplash.ui.artist

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The artist's landscape photos; ArtistDetailActivity requests the listing for its artist.
 */
class LandscapeArtistImgsFragment : WallPhotoFragment(2) {

    companion object {
        fun newInstance() = LandscapeArtistImgsFragment()
    }

    /**
     * Koin's sharedViewModel scopes the model to the host activity, so this fragment and the
     * activity use the same instance.
     */
    private val sharedViewModel: ArtistViewModel by sharedViewModel()

    /**
     * The false argument is where this adapter differs from the one in VerticalArtistImgsFragment.
     */
    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, false, sharedPreferencesRepository)

    override fun observeEvents() {
        // A swipe reloads only the landscape listing on the shared model.
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshLandscapeArtistImgs() }
        // Observers are tied to viewLifecycleOwner, so they are removed together with the
        // fragment's view.
        sharedViewModel.landscapeArtistImgRefreshStateLiveData.observe(viewLifecycleOwner) { updateRefreshState(it) }
        sharedViewModel.landscapeArtistImgNetworkStateLiveData.observe(viewLifecycleOwner) { updateNetworkState(it) }
        sharedViewModel.landscapeArtistImgLiveData.observe(viewLifecycleOwner) { updatePagedList(it) }
    }
}
