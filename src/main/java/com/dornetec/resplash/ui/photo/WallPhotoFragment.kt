/*
 * Serves as the base for grid fragments of WallPhoto items, with the column count set by the
 * subclass constructor. It supplies the ItemEventCallback that a WallPhotoAdapter uses. A tap
 * opens the detail pager after storing the list and the clicked index. A long press either goes
 * through TTADUtils when the host is a BaseActivity, or first checks whether the file already
 * exists. onViewCreated installs a span lookup so ad-flagged rows fill a whole grid row.
 */
package com.dornetec.resplash.ui.photo

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.user.model.User
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewPagerActivity
import com.dornetec.resplash.util.fileExists
import com.dornetec.resplash.util.getDownloadFileName
import com.dornetec.resplash.util.showFileExistsDialog
import com.dornetec.resplash.util.TTADUtils

abstract class WallPhotoFragment(override val spanCount: Int) : BaseSwipeRecyclerViewFragment<WallPhoto>() {

    val itemEventCallback: WallPhotoAdapter.ItemEventCallback = object : WallPhotoAdapter.ItemEventCallback {
        override fun onPhotoClick(photo: WallPhoto, position: Int) {
            val intent = Intent(context, WallPhotoDetailViewPagerActivity::class.java)
            // The list and index go to the detail activity through its shared fields rather than
            // intent extras, so both must be assigned before startActivity.
            WallPhotoDetailViewPagerActivity.photoList = getWallPhotoAdapter().currentList
            // indexOf finds the first element equal to photo, rather than using the position
            // argument.
            WallPhotoDetailViewPagerActivity.clickPosition = getWallPhotoAdapter().currentList?.indexOf(photo)!!
            startActivity(intent)
        }

        override fun onLongClick(photo: WallPhoto, animationView: LottieAnimationView) {
            val baseActivity = activity as? BaseActivity
            if(baseActivity != null){
                // The photo's vip flag and the "download" tag go to the dialog helper, and
                // downloadPhoto is passed as the action it may run.
                TTADUtils.showDownloadADOrDonateDialog(baseActivity, photo.vip, "download"){
                    downloadPhoto(photo, animationView)
                }
            }else{
                // The expected file name depends on the download quality preference, and the
                // existence check uses the chosen downloader preference.
                val fileName = getDownloadFileName(photo, sharedPreferencesRepository.getDownloadQuality())
                if (requireContext().fileExists(fileName, sharedPreferencesRepository.getDownloader())) {
                    // An existing file asks for confirmation first, and the download only runs
                    // from the positive button.
                    requireContext().showFileExistsDialog(
                            positiveCallback = {
                                downloadPhoto(photo, animationView)
                            }
                    )
                } else {
                    downloadPhoto(photo, animationView)
                }
            }
        }

        override fun onUserClick(user: User) {

        }
    }

    // Ad items span the full row of the grid
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup is installed only for a GridLayoutManager, and other layout managers keep
        // their default span sizes.
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = getWallPhotoAdapter().getItem(position)
                    // With spanCount 3, an ad-flagged item (including the header row) takes all 3
                    // spans and sits alone on its row, while a photo takes 1, so three photos
                    // share a row.
                    return if (item?.isAd!!) spanCount else 1
                }
            }
        }
    }

    override val emptyStateTitle: String get() = getString(R.string.empty_state_title)

    override val emptyStateSubtitle: String get() = ""

    /**
     * Item spacing comes from the keyline dimension, converted to whole pixels.
     */
    override val itemSpacing get() = resources.getDimensionPixelSize(R.dimen.keyline)

    /**
     * Casts the base class's pagedListAdapter, so that adapter must be a WallPhotoAdapter or every
     * caller throws ClassCastException.
     */
    open fun getWallPhotoAdapter() = pagedListAdapter as WallPhotoAdapter

}
