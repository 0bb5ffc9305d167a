/*
 * Fills the vertical tab of liked photos by binding the inherited list screen to the vertical-like
 * streams of a UserViewModel shared with the host activity. Swipe-to-refresh asks that view model
 * to refresh. Its refresh state, network state and paged list feed the base class's update
 * methods.
 */
package com.dornetec.resplash.ui.photo.user.liked

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import com.dornetec.resplash.ui.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerticalLikeFragment : WallPhotoFragment(3) {

    private val sharedViewModel: UserViewModel by sharedViewModel()

    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed with the view and are not
     * stacked when the view is recreated.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener { sharedViewModel.refreshUserLikeVERTICALPhoto() }
        sharedViewModel.userLikeVERTICALPhotoRefreshStateLiveData.observe(viewLifecycleOwner) { updateRefreshState(it) }
        sharedViewModel.userLikeVERTICALPhotoNetworkStateLiveData.observe(viewLifecycleOwner) { updateNetworkState(it) }
        sharedViewModel.userLikeVERTICALPhotoLiveData.observe(viewLifecycleOwner) { updatePagedList(it) }
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"

        fun newInstance(): VerticalLikeFragment {
            return VerticalLikeFragment()
        }
    }
}
