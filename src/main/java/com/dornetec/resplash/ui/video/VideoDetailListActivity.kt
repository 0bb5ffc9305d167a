/*
 * Full-screen video detail screen. It makes the status bar transparent and lets content draw under
 * it, then places an EXOVideoDetailListFragment in its container. It shows a video detail dialog
 * when the stored flag is unset, and it loads a "video" detail ad once the ad SDK reports
 * successful initialisation. The list and clicked position are held in companion fields rather
 * than in the intent.
 */
package com.dornetec.resplash.ui.video

import android.os.Bundle
import androidx.paging.PagedList
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.databinding.ActivityVideoDetailRecycleBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.TTADUtils
import com.dornetec.resplash.util.showVideoDetailDialog
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoDetailListActivity : BaseActivity(R.layout.activity_video_detail_recycle) {

    override val binding: ActivityVideoDetailRecycleBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: VideoViewModel by viewModel()

    companion object {
        const val EXTRA_PHOTO = "extra_photo"

        // Companion fields are static: one copy is shared by every instance for the life of the
        // process, and nothing here saves it with instance state.
        var videoList : PagedList<VideoDetailBean>? = null
        var clickPosition : Int = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
                .apply {
                    statusBarColor(R.color.transparent)
                    fitsSystemWindows(false)
                }
                .init()

        supportFragmentManager.beginTransaction().apply {
            // This runs on every onCreate, including recreation, so any restored fragment in the
            // container is replaced by a new one.
            replace(R.id.fl_photo_detail, EXOVideoDetailListFragment())
            commitAllowingStateLoss()
        }

        // Show the dialog only the first time
        if (!sharedPreferencesRepository.newVideoShow){
            // The flag is written with apply(), which persists asynchronously. It is set before
            // the dialog opens.
            sharedPreferencesRepository.sharedPreferences.edit().putBoolean("new_video_show",true).apply()
            this.showVideoDetailDialog {}
        }

        // If the SDK is not ready, no ad is requested here and nothing retries later.
        if (TTAdSdk.isInitSuccess()) {
            TTADUtils.loadDetailAD(this, "video")
        }
    }

}
