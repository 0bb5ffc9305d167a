/*
 * Shows the current user's collected landscape photos as a paged wall. It wires the base
 * fragment's refresh, network-state and paged-list updates to LiveData from a UserViewModel it
 * shares with its host activity.
 */
package com.dornetec.resplash.ui.photo.user.collected

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import com.dornetec.resplash.ui.user.UserViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LandscapeCollectedFragment : WallPhotoFragment(2) {

    companion object {
        const val EXTRA_TYPE = "extra_type"

        fun newInstance(): LandscapeCollectedFragment {
            return LandscapeCollectedFragment()
        }
    }

    /**
     * Shared through the activity scope, so this fragment and any sibling page using
     * sharedViewModel get the same UserViewModel instance and its loaded data.
     */
    private val sharedViewModel: UserViewModel by sharedViewModel()
    override val pagedListAdapter: WallPhotoAdapter =
        WallPhotoAdapter(itemEventCallback, false, sharedPreferencesRepository)

    override fun observeEvents() {
        with(sharedViewModel) {
            // A pull-to-refresh gesture only asks the view model to reload; the spinner and list
            // change when the LiveData below emits.
            binding.swipeRefreshLayout.setOnRefreshListener { refreshUserCollectLANDSCAPEPhoto() }
            // Observing with viewLifecycleOwner drops these subscriptions when the fragment's view
            // is destroyed, so a recreated view does not get duplicate observers.
            userCollectLANDSCAPEPhotoRefreshStateLiveData.observe(viewLifecycleOwner,
                {
                    updateRefreshState(it)
                })
            userCollectLANDSCAPEPhotoNetworkStateLiveData.observe(viewLifecycleOwner,
                {
                    updateNetworkState(it)
                })
            userCollectLANDSCAPEPhotoLiveData.observe(viewLifecycleOwner,
                {
                    updatePagedList(it)
                })
        }
    }
}
