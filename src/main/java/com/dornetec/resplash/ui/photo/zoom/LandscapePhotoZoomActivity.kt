/*
 * Shows one WallPhoto full screen in a landscape layout and lets the user save it or set it as
 * wallpaper. onCreate reads the photo from the intent, loads it, and wires three clicks: tapping
 * the image closes the screen, and each text button asks for write-storage permission. Both
 * buttons share one permission launcher, and the isDownload field tells its callback which action
 * to run.
 */
package com.dornetec.resplash.ui.photo.zoom

import android.Manifest
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.databinding.ActivityPhotoZoomLandscapeBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.downloadPhotoWithAnimation
import com.dornetec.resplash.util.hasWritePermission
import com.dornetec.resplash.util.loadDuiPhotoUrlWithThumbnail
import com.dornetec.resplash.util.setWallpaper
import com.dornetec.resplash.util.showRequestPermissionDialog
import com.dornetec.resplash.util.toast
import com.gyf.immersionbar.ImmersionBar

class LandscapePhotoZoomActivity : BaseActivity(R.layout.activity_photo_zoom_landscape) {

    companion object {
        const val EXTRA_PHOTO = "extra_photo"
        const val EXTRA_PHOTO_URL = "extra_photo_url"
        const val EXTRA_PHOTO_COVER = "extra_photo_cover"
        const val EXTRA_PHOTO_ID = "extra_photo_id"
    }

    private lateinit var requestDownloadPermission: ActivityResultLauncher<String>
    override val viewModel: BaseViewModel? = null
    override val binding: ActivityPhotoZoomLandscapeBinding by viewBinding()
    /**
     * Written by the button listeners and read in the permission callback: true downloads the
     * photo, false sets it as wallpaper.
     */
    private var isDownload = true
    private val id: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            init()
        }
        val photo: WallPhoto? = intent.getParcelableExtra(EXTRA_PHOTO)
        val path = photo?.path
        if (path != null) {
            // With no cover, the full path also serves as the thumbnail.
            binding.zoomImageView.loadDuiPhotoUrlWithThumbnail(path, photo?.cover ?: path)
            binding.zoomImageView.setOnClickListener { finish() }
            binding.zoomSavePhotoText.setOnClickListener {
                showRequestPermissionDialog()
                // The flag is set after launch, but the callback runs only once the permission
                // result returns, after this listener has finished, so it still sees the new
                // value.
                requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                isDownload = true
            }

            binding.zoomWallpaperText.setOnClickListener {
                showRequestPermissionDialog()
                requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                isDownload = false
            }
        } else {
            toast(R.string.oops)
            finish()
        }
        // Registered inside onCreate, before the activity starts, as the Activity Result API
        // requires. The click listeners fire only later, so this lateinit field is set by then.
        // Because those listeners exist only when photo has a path, photo!! holds in the callback.
        requestDownloadPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (hasWritePermission()) {
                    if (isDownload) {
                        downloadPhotoWithAnimation(photo!!, binding.checkAnimationView)
                    } else {
                        setWallpaper(photo!!)
                    }
                } else {
                    toast("需要您先给下载权限哦！")
                }
            }
    }

}
