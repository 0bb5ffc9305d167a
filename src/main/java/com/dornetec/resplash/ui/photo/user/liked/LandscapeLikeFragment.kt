/*
 * Shows a paged photo list of the user's liked landscape photos, using the UserViewModel shared
 * with the host activity. observeEvents makes swipe-to-refresh call refreshUserLikeLANDSCAPEPhoto.
 * It also passes the refresh state, network state and paged list into the base class's update
 * methods.
 */
package com.dornetec.resplash.ui.photo.user.liked

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import com.dornetec.resplash.ui.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LandscapeLikeFragment : WallPhotoFragment(2) {

    private val sharedViewModel: UserViewModel by sharedViewModel()
    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, false, sharedPreferencesRepository)

    companion object {
        const val EXTRA_TYPE = "extra_type"
        fun newInstance() = LandscapeLikeFragment()
    }

    override fun observeEvents() {
        with(sharedViewModel) {
            with(binding.swipeRefreshLayout) {
                setOnRefreshListener { refreshUserLikeLANDSCAPEPhoto() }
            }
            // The observers are tied to viewLifecycleOwner, so they are removed with the view. A
            // recreated view does not end up with duplicate observers.
            userLikeLANDSCAPEPhotoRefreshStateLiveData.observe(viewLifecycleOwner, { updateRefreshState(it) })
            userLikeLANDSCAPEPhotoNetworkStateLiveData.observe(viewLifecycleOwner, { updateNetworkState(it) })
            userLikeLANDSCAPEPhotoLiveData.observe(viewLifecycleOwner, { updatePagedList(it) })
        }
    }

}
