/*
 * Shows the user's collected vertical photos in a pull-to-refresh paged list inherited from
 * WallPhotoFragment. Its data and refresh action come from the UserViewModel that is shared
 * through the host activity.
 */
package com.dornetec.resplash.ui.photo.user.collected

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import com.dornetec.resplash.ui.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerticalCollectedFragment : WallPhotoFragment(3) {

    companion object {
        const val EXTRA_TYPE = "extra_type"

        fun newInstance(): VerticalCollectedFragment {
            return VerticalCollectedFragment()
        }
    }

    /**
     * Koin's sharedViewModel takes the UserViewModel from the host activity, so this fragment uses
     * the same instance as any other fragment in that activity that asks for it.
     */
    private val sharedViewModel by sharedViewModel<UserViewModel>()

    override val pagedListAdapter = WallPhotoAdapter(itemEventCallback, true, sharedPreferencesRepository)

    /**
     * A swipe starts the view model's refresh. The three observers pass refresh state, network
     * state and each new paged list to the base class updaters, and they stop when the view
     * lifecycle ends.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener(sharedViewModel::refreshUserCollectVERTICALPhoto)
        sharedViewModel.userCollectVERTICALPhotoRefreshStateLiveData.observe(viewLifecycleOwner, ::updateRefreshState)
        sharedViewModel.userCollectVERTICALPhotoNetworkStateLiveData.observe(viewLifecycleOwner, ::updateNetworkState)
        sharedViewModel.userCollectVERTICALPhotoLiveData.observe(viewLifecycleOwner, ::updatePagedList)
    }
}
