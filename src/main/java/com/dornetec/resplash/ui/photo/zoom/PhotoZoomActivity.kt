/*
 * Full-screen viewer for one WallPhoto passed in the intent, with actions to save it or set it as
 * wallpaper. onCreate loads the image with its cover as thumbnail and closes on tap. Both action
 * buttons record their choice in isDownload and then request write-storage permission through one
 * shared launcher. The launcher's callback checks hasWritePermission() and then downloads with a
 * check animation or sets the wallpaper. Without it, a toast is shown.
 */
package com.dornetec.resplash.ui.photo.zoom

import android.Manifest
import android.content.BroadcastReceiver
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.databinding.ActivityPhotoZoomBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.downloadPhotoWithAnimation
import com.dornetec.resplash.util.hasWritePermission
import com.dornetec.resplash.util.loadDuiPhotoUrlWithThumbnail
import com.dornetec.resplash.util.setWallpaper
import com.dornetec.resplash.util.showRequestPermissionDialog
import com.dornetec.resplash.util.toast
import com.gyf.immersionbar.ImmersionBar

class PhotoZoomActivity : BaseActivity(R.layout.activity_photo_zoom) {

    companion object {
        const val EXTRA_PHOTO = "extra_photo"
        const val EXTRA_PHOTO_URL = "extra_photo_url"
        const val EXTRA_PHOTO_COVER = "extra_photo_cover"
        const val EXTRA_PHOTO_ID = "extra_photo_id"
    }

    private var downloadReceiver: BroadcastReceiver? = null
    private lateinit var requestDownloadPermission: ActivityResultLauncher<String>
    override val viewModel: BaseViewModel? = null
    override val binding: ActivityPhotoZoomBinding by viewBinding()
    /**
     * One launcher serves both buttons, so this field carries which one was pressed until the
     * permission result arrives.
     */
    private var isDownload = true
    private val id: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar with fitsSystemWindows off lets the photo draw beneath the
        // status bar.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            init()
        }
        val photo: WallPhoto? = intent.getParcelableExtra(EXTRA_PHOTO)
        val path = photo?.path
        if (path != null) {
            binding.zoomImageView.loadDuiPhotoUrlWithThumbnail(path, photo?.cover ?: path)
            binding.zoomImageView.setOnClickListener { finish() }
            binding.zoomSavePhotoText.setOnClickListener {
                // Set before launching so the callback reads this button's choice.
                isDownload = true
                showRequestPermissionDialog()
                requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            binding.zoomWallpaperText.setOnClickListener {
                isDownload = false
                showRequestPermissionDialog()
                requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // Without a path there is nothing to show or save, so the screen closes after a toast.
            toast(R.string.oops)
            finish()
        }


        // The activity must register this launcher in onCreate. It is assigned after the listeners
        // are attached, which works because they use it only on a later click. photo!! cannot fail
        // here, since only a photo with a path gets listeners.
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
