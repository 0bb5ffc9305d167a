/*
 * Shows a swipe-refreshable, single-column list of artists that the user can open, or add to and
 * remove from the auto-wallpaper set. A view model shared with the host activity supplies the
 * paged artists, the refresh and network states, and the selected ids. Item taps come back through
 * the callback object, which calls the view model and shows a snackbar.
 */
package com.dornetec.resplash.ui.autowallpaper.artists

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperArtist
import com.dornetec.resplash.ui.artist.ArtistDetailActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.util.showSnackBar
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.LazyThreadSafetyMode

class DiscoverAutoWallpaperArtistListFragment : BaseSwipeRecyclerViewFragment<Artist>() {

    /**
     * Obtained from the host activity's scope, so other fragments of that activity see the same
     * added and removed artists; it is created without synchronisation on first use.
     */
    private val sharedViewModel: AutoWallpaperArtistViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<AutoWallpaperArtistViewModel>()
    }

    override val spanCount = 1

    override val emptyStateTitle: String get() = getString(R.string.empty_state_title)

    override val emptyStateSubtitle: String get() = ""

    override val itemSpacing: Int get() = resources.getDimensionPixelSize(R.dimen.keyline_7)

    /**
     * Must stay declared above pagedListAdapter, because property initialisers run in order and
     * the adapter receives this object when the fragment is constructed.
     */
    val itemEventCallback = object : DiscoverAutoWallpaperArtistListAdapter.ItemEventCallback {
        override fun onArtistClick(artist: Artist) {
            val intent = Intent(context, ArtistDetailActivity::class.java)
            intent.putExtra("extra_artist", artist)
            startActivity(intent)
        }

        // The cover comes from the first photo only, and is left empty for an artist with no
        // photos; the current time is stored with the entry.
        override fun onAddClick(artist: Artist) {
            sharedViewModel.addAutoWallpaperArtist(
                AutoWallpaperArtist(
                    artist.pix_id,
                    artist.image_head,
                    artist.username,
                    artist.photos?.firstOrNull()?.cover,
                    artist.type,
                    System.currentTimeMillis()
                )
            )
            binding.swipeRefreshLayout.showSnackBar(R.string.auto_wallpaper_artist_added)
        }

        override fun onRemoveClick(artist: Artist) {
            // The view holder only calls this for an artist whose pix_id is non-null.
            sharedViewModel.removeAutoWallpaperArtist(artist.pix_id!!)
            binding.swipeRefreshLayout.showSnackBar(R.string.auto_wallpaper_artist_removed)
        }
    }

    override val pagedListAdapter = DiscoverAutoWallpaperArtistListAdapter(itemEventCallback)

    override fun observeEvents() {
        // Pull-to-refresh asks the view model to reload; the spinner and any error display then
        // follow from the state LiveData observed below.
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshArtist() }
        sharedViewModel.artistRefreshStateLiveData.observe(viewLifecycleOwner, Observer { networkState ->
            updateRefreshState(networkState)
        })
        sharedViewModel.artistNetworkStateLiveData.observe(viewLifecycleOwner, Observer { networkState ->
            updateNetworkState(networkState)
        })
        sharedViewModel.artistLiveData.observe(viewLifecycleOwner, Observer { pagedList ->
            updatePagedList(pagedList)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new set of selected ids goes to the adapter so that rows can show the add or remove
        // icon, and updates stop with the view's lifecycle.
        sharedViewModel.selectedAutoWallpaperArtistIds.observe(viewLifecycleOwner, Observer { selectedArtistIds ->
            pagedListAdapter.setSelectedCollectionIds(selectedArtistIds)
        })
    }

    companion object {
        fun newInstance() = DiscoverAutoWallpaperArtistListFragment()
    }
}
