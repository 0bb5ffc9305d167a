/*
 * Shows the current rank's images in a three-column photo grid built on WallPhotoFragment. Its
 * data, refresh state and network state all come from the RankViewModel owned by the hosting
 * activity, which starts the load.
 */
package com.dornetec.resplash.ui.rank

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RankImgsFragment : WallPhotoFragment(spanCount = 3) {

    /**
     * sharedViewModel resolves the activity-scoped instance, so this is the same RankViewModel
     * that RankDetailActivity asked to load.
     */
    private val sharedViewModel: RankViewModel by sharedViewModel()

    /**
     * This is created when the fragment is constructed, so itemEventCallback and
     * sharedPreferencesRepository from the base class must already be set by then.
     */
    override val pagedListAdapter: WallPhotoAdapter =
                WallPhotoAdapter(
                    itemEventCallback,
                    isVertical = true,
                    sharedPreferencesRepository
                )

    /**
     * Pull-to-refresh calls refreshRankImgs. The three LiveData streams then drive the base
     * class's refresh spinner, network state and paged list, and they are tied to the view
     * lifecycle, so the observers end with the view.
     */
    override fun observeEvents() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            sharedViewModel.refreshRankImgs()
        }
        sharedViewModel.rankImgRefreshStateLiveData.observe(viewLifecycleOwner) {
            updateRefreshState(it)
        }

        sharedViewModel.rankImgNetworkStateLiveData.observe(viewLifecycleOwner) {
            updateNetworkState(it)
        }

        sharedViewModel.rankImgLiveData.observe(viewLifecycleOwner) {
            updatePagedList(it)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment RankImgsFragment.
         */
        fun newInstance(): RankImgsFragment {
            return RankImgsFragment()
        }
    }
}
