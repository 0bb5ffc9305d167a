package com.dornetec.resplash.ui.base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sets [layoutId] as the content view in onCreate; [binding] is bound to it.
 */
abstract class BaseActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId) {

    /**
     * The screen's view model, or null for a screen that needs none.
     */
    abstract val viewModel: ViewModel?

    abstract val binding: ViewBinding

    /**
     * Resolved from Koin on first read. BaseSwipeRecyclerViewActivity reads it in onCreate to pass
     * the stored layout choice to setupGrid.
     */
    val sharedPreferencesRepository: SharedPreferencesRepository by inject()

    /**
     * Downloads images and sets wallpapers for the photo helpers in util.
     */
    val detailViewModel: WallPhotoDetailViewModel by viewModel()

    /**
     * The full-screen video ad last shown over this screen.
     */
    var fullScreenVideoAd: TTFullScreenVideoAd? = null

    /**
     * 0 until the storage permission has been asked for once from this screen, 1 after.
     */
    var requestPermission = 0
}
