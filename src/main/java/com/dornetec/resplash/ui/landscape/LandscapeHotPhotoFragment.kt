/*
 * Shows the hot landscape photo list by connecting the activity-scoped MainViewModel's
 * hot-landscape streams to the WallPhotoFragment base. Swipe-to-refresh asks the view model to
 * reload, and the refresh state, network state and paged list it publishes go to the base's update
 * methods.
 */
package com.dornetec.resplash.ui.landscape

import com.dornetec.resplash.R
import com.dornetec.resplash.ui.main.MainViewModel
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LandscapeHotPhotoFragment : WallPhotoFragment(2) {

    /**
     * Koin's sharedViewModel takes MainViewModel from the host activity, so the list outlives this
     * fragment's view and is the same instance other fragments of that activity get.
     */
    private val sharedViewModel by sharedViewModel<MainViewModel>()

    override val pagedListAdapter =
        WallPhotoAdapter(itemEventCallback, false, sharedPreferencesRepository)

    /**
     * A getter, so resources are read only when the base asks for the spacing, once the fragment
     * is attached.
     */
    override val itemSpacing: Int get() = resources.getDimensionPixelSize(R.dimen.keyline)

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when this fragment's view is
     * destroyed rather than the fragment itself.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshHotLandscapePhotos()
        }

        sharedViewModel.hotLandscapePhotosRefreshStateLiveData.observe(viewLifecycleOwner) {
            updateRefreshState(it)
        }

        sharedViewModel.hotLandscapePhotosNetworkStateLiveData.observe(viewLifecycleOwner) {
            updateNetworkState(it)
        }

        sharedViewModel.hotLandscapePhotosLiveData.observe(viewLifecycleOwner) {
            updatePagedList(it)
        }
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CID = "extra_cid"

        fun newInstance() = LandscapeHotPhotoFragment()
    }
}
