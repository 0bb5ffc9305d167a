/*
 * Shows one wallpaper photo full screen and lets the user download it, set it as the wallpaper,
 * zoom into it, open its artist, share it or read its details. onCreate takes the photo from the
 * launching intent and loads it. A tap on the image opens a bottom drawer, and the drawer's button
 * presses come back through the callBack object into this activity's download and wallpaper
 * methods. Downloads run either through a download-manager wrapper or through a WorkManager
 * worker, chosen by the downloader preference. Completion broadcasts that arrive between onStart
 * and onStop go to handleDownloadIntent, which reports the result and, for wallpaper downloads,
 * decodes the file and applies it.
 */
package com.dornetec.resplash.ui.photo.detail

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.view.updatePadding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.databinding.ActivityWallPhotoDetailBinding
import com.dornetec.resplash.ui.artist.ArtistDetailActivity
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.photo.zoom.PhotoZoomActivity
import com.dornetec.resplash.util.doOnApplyWindowInsets
import com.dornetec.resplash.util.error
import com.dornetec.resplash.util.fileExists
import com.dornetec.resplash.util.getDownloadFileName
import com.dornetec.resplash.util.getQualityPhotoUrl
import com.dornetec.resplash.util.getUriForPhoto
import com.dornetec.resplash.util.hasWritePermission
import com.dornetec.resplash.util.isNetwork
import com.dornetec.resplash.util.loadDuiPhotoUrlWithThumbnail
import com.dornetec.resplash.util.registerReceiver
import com.dornetec.resplash.util.requestPermission
import com.dornetec.resplash.util.showFileExistsDialog
import com.dornetec.resplash.util.showSnackBar
import com.dornetec.resplash.util.toast
import com.dornetec.resplash.util.download.DownloadAction
import com.dornetec.resplash.util.download.DownloadManagerWrapper
import com.dornetec.resplash.worker.DownloadWorker
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import java.io.InputStream

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DuiPhotoDetailActivity : BaseActivity(R.layout.activity_wall_photo_detail) {

    companion object {
        /**
         * Of these keys, this class reads only EXTRA_PHOTO and EXTRA_PHOTO_ID from its intent.
         * EXTRA_PHOTO is also the key for the zoom intent and for the drawer's arguments.
         */
        const val EXTRA_PHOTO = "extra_photo"
        const val EXTRA_PHOTO_ID = "extra_photo_id"
        const val EXTRA_PHOTO_URL = "extra_photo_url"
        const val EXTRA_PHOTO_SHOWCASE = "extra_photo_showcase"
        const val EXTRA_PHOTO_SEARCH = "extra_photo_search"
    }

    /**
     * Filled from the intent in onCreate. The callback methods dereference it with !!, so they
     * assume a photo was loaded before the drawer could be opened.
     */
    var photo: WallPhoto? = null
    private var id: String? = null
    /**
     * Read once, when the activity is constructed. A change to the preference takes effect only
     * for activities created afterwards.
     */
    private val longPressDownload = sharedPreferencesRepository.longPressDownload
    /**
     * Set only after applyWallpaperInputStream reports success. Once it is true, the wallpaper
     * button just shows the completion toast and does not apply the wallpaper again.
     */
    private var isSetWallpaperSuccess=false
    override val viewModel: WallPhotoDetailViewModel by viewModel()
    /**
     * Replaced by a new drawer on every tap, in showBottomDrawer.
     */
    private var bottomDrawer: DetailBottomNavigationDrawer? = null

    override val binding: ActivityWallPhotoDetailBinding by viewBinding(CreateMethod.BIND)

    /**
     * Registered in onStart and unregistered in onStop, so download results are only handled while
     * the activity is started.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    private var snackbar: Snackbar? = null

    /**
     * The same callback object is passed to every drawer created here and is reattached to a
     * drawer restored after recreation.
     */
    private val callBack = object : DetailBottomNavigationDrawer.ViewOnClickCallBack {
        override fun onDownloadClick() {
            // The name is built from the download quality. If a file with that name already
            // exists, the user confirms in a dialog before it is downloaded again.
            val fileName = getDownloadFileName(photo!!, sharedPreferencesRepository.downloadQuality)
            if (fileExists(fileName, sharedPreferencesRepository.downloader)) {
                this@DuiPhotoDetailActivity.showFileExistsDialog {
                    this@DuiPhotoDetailActivity.downloadPhoto(
                        photo!!
                    )
                }
            } else {
                downloadPhoto(photo!!)
            }
        }

        override fun onSetWallpaperClick() {
            if (isSetWallpaperSuccess){
                toast("设置壁纸完成")
            } else {
                toast("设置壁纸中...")
                // The local lookup uses the wallpaper quality, while downloadWallpaper below
                // fetches the URL for the download quality.
                val fileName = getDownloadFileName(photo!!, sharedPreferencesRepository.wallpaperQuality)
                if (fileExists(fileName, sharedPreferencesRepository.downloader)) {
                    val uri = getUriForPhoto(fileName, sharedPreferencesRepository.downloader)
                    if (uri != null) {
                        // Without write permission this tap only requests the permission and
                        // applies nothing, so the user has to tap again after granting it.
                        if (hasWritePermission()) {
                            applyWallpaperInputStream(contentResolver.openInputStream(uri))
                        } else {
                            requestPermission(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                        }
                    } else {
                        // The file name exists but cannot be resolved to a uri, so the photo is
                        // fetched over the network instead.
                        downloadWallpaper(photo!!)
                    }
                } else {
                    downloadWallpaper(photo!!)
                }
            }
        }

        override fun onShowLargeImgClick() {
            val intent = Intent(this@DuiPhotoDetailActivity, PhotoZoomActivity::class.java)
            // The whole parcelable photo is passed along, not just its URL.
            intent.putExtra(EXTRA_PHOTO, photo)
            startActivity(intent)
        }

        override fun onUserClick(artist: Artist) {
            val intent = Intent(this@DuiPhotoDetailActivity, ArtistDetailActivity::class.java)
            intent.putExtra("extra_artist", artist)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentByTag(DetailBottomNavigationDrawer.TAG) as? DetailBottomNavigationDrawer)?.callback = callBack

        // The top inset padding is forced to zero, so the image draws under the hidden status bar
        // instead of being pushed down.
        binding.photoImageView.doOnApplyWindowInsets { view, _, _ ->
            view.updatePadding(top = 0)
        }

        photo = intent.getParcelableExtra(EXTRA_PHOTO)
        val photoId = intent.getStringExtra(EXTRA_PHOTO_ID)

        // With no id extra the activity finishes. With an id but no photo extra, nothing is loaded
        // and the image gets no click listeners.
        if (photoId != null) {
            id = photoId
            photo?.let { setPhotoInfo(it) }
        } else {
            finish()
        }

        // Hides both the status bar and the navigation bar for full-screen viewing.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun onStart() {
        super.onStart()
        downloadReceiver =
            registerReceiver(IntentFilter("com.dornetec.resplash.ACTION_DOWNLOAD_COMPLETE")) { intent ->
                intent?.let { handleDownloadIntent(it) }
            }
    }

    override fun onStop() {
        super.onStop()
        downloadReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_photo_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returning true marks the item as handled. Unknown items fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_show_description -> {
                showDescriptionDialog()
                true
            }
            R.id.action_open_in_browser -> {
                openPhotoInBrowser()
                true
            }
            R.id.action_share -> {
                sharePhoto()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setPhotoInfo(photo: WallPhoto) {
        // Both largeCover and cover are dereferenced with !!, so a photo missing either one throws
        // here. The cover is shown as the thumbnail while the large image loads.
        binding.photoImageView.loadDuiPhotoUrlWithThumbnail(
            photo.largeCover!!,
            photo.cover!!,
            "#ffffff"
        )

        binding.photoImageView.setOnClickListener {
            showBottomDrawer(photo)
        }

        if (longPressDownload) {
            binding.photoImageView.setOnLongClickListener {
                val fileName = getDownloadFileName(photo, sharedPreferencesRepository.downloadQuality)
                if (fileExists(fileName, sharedPreferencesRepository.downloader)) {
                    showFileExistsDialog {
                        downloadPhoto(photo)
                    }
                } else {
                    downloadPhoto(photo)
                }
                // Returning true consumes the long press, so the tap listener does not also open
                // the drawer.
                true
            }
        }
    }

    /**
     * Without write permission it only requests the permission and starts nothing. The toast and
     * the check animation depend on network availability, but the download is enqueued either way.
     */
    fun downloadPhoto(photo: WallPhoto) {
        if (hasWritePermission()) {
            if (isNetwork(this)) {
                toast(R.string.download_started)
                binding.checkAnimationView.animateLongClickDownload()
            }

            val fileUrl = getQualityPhotoUrl(photo, sharedPreferencesRepository.downloadQuality)
            val fileName = getDownloadFileName(photo, sharedPreferencesRepository.downloadQuality)
            // The preference value "system" selects the download-manager wrapper. Any other value
            // enqueues a DownloadWorker. The returned id or UUID is kept on the view model.
            if (sharedPreferencesRepository.downloader == "system") {
                // The wrapper is resolved lazily through Koin at the point of use.
                val downloadManager: DownloadManagerWrapper by inject()
                viewModel.downloadId = downloadManager.downloadPhoto(fileUrl, fileName)
            } else {
                viewModel.downloadUUID = DownloadWorker.enqueueDownload(
                    applicationContext,
                    DownloadAction.DOWNLOAD,
                    fileUrl,
                    fileName,
                    photo.id,
                )
            }
        } else {
            requestPermission(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
        }
    }

    /**
     * Each call adds a listener that removes itself when the animation ends and hides the view
     * again, so listeners do not pile up across downloads.
     */
    private fun LottieAnimationView.animateLongClickDownload() {
        visibility = View.VISIBLE
        playAnimation()
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                this@animateLongClickDownload.removeAnimatorListener(this)
                visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    private fun openPhotoInBrowser() {
        // Does nothing when there is no photo or it has no largeCover.
        photo?.largeCover?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    /**
     * Sends the image URL as plain text through the system chooser, as the detail pager does.
     */
    private fun sharePhoto() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, photo?.largeCover)
        // A null chooser title lets the system use its default title.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * The photo's artist, resolution and tags.
     */
    private fun showDescriptionDialog() {
        // With no photo, no dialog is shown. The message puts the size on one line, for example
        // 1920x1080, and the tag on the next, or an empty line when the tag is null.
        val photo = photo ?: return
        AlertDialog.Builder(this)
            .setTitle(photo.artist?.username)
            .setMessage("${photo.width}x${photo.height}\n${photo.tag ?: ""}")
            .setPositiveButton("知道了", null)
            .show()
    }

    /**
     * Fetches the download-quality URL through the view model. Each stream the LiveData emits,
     * observed for this activity's lifecycle, is applied as the wallpaper.
     */
    private fun downloadWallpaper(photo: WallPhoto) {
        val fileUrl = getQualityPhotoUrl(photo, sharedPreferencesRepository.downloadQuality)
        viewModel.downloadLiveData(fileUrl).observe(this) {
            applyWallpaperInputStream(it)
        }
    }

    private fun handleDownloadIntent(intent: Intent) {
        // A missing or non-DownloadAction extra gives null, which matches neither branch, so the
        // broadcast is ignored.
        val action = intent.getSerializableExtra("com.dornetec.resplash.DATA_ACTION") as? DownloadAction
        // A missing status defaults to -1, which matches no status branch and is silently ignored.
        val status = intent.getIntExtra(
            "com.dornetec.resplash.DOWNLOAD_STATUS",
            -1,
        )

        // Status 1 means the download succeeded, 2 means it failed
        if (action == DownloadAction.WALLPAPER) {
            snackbar?.dismiss()
            when (status) {
                1 -> {
                    val uri = intent.getParcelableExtra<Uri>("com.dornetec.resplash.DATA_URI")
                    // A success broadcast without a uri does nothing.
                    if (uri != null) {
                        applyWallpaperBitmap(uri)
                    }
                }
                2 -> {
                    binding.coordinatorLayout.showSnackBar(
                        R.string.oops,
                        anchorId = R.id.set_as_wallpaper_button,
                    )
                }
            }
        } else if (action == DownloadAction.DOWNLOAD) {
            when (status) {
                1 -> {
                    toast(R.string.download_complete)
                    // The stored download count increases only on success.
                    sharedPreferencesRepository.downloadPhotoCount++
                }
                2 -> {
                    toast(R.string.oops)
                }
            }
        }
    }

    /**
     * The stream has to stay open until the view model reports a result, so it is closed inside
     * the observer rather than here. The catch only covers exceptions thrown while starting the
     * call, not failures reported later through the LiveData.
     */
    private fun applyWallpaperInputStream(inputStream: InputStream?) {
        try {
            if (inputStream != null) {
                viewModel.setWallpaperLiveData(inputStream)
                    .observe(this) { success ->
                        if (success) {
                            // Only this stream path records success. The bitmap path below does
                            // not.
                            isSetWallpaperSuccess=true
                            toast("设置壁纸完成")
                            sharedPreferencesRepository.wallpaperPhotoCount++
                        } else {
                            toast("设置壁纸失败")
                        }
                        inputStream.close()
                    }
            } else {
                // A null stream, for example when contentResolver cannot open the uri, is reported
                // as a failure.
                toast("设置壁纸失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toast("设置壁纸失败")
        }
    }

    /**
     * Decodes the downloaded file into a bitmap and hands it to the view model. It recycles the
     * bitmap after a result arrives, or immediately if decoding or the call throws. It neither
     * sets isSetWallpaperSuccess nor increments the wallpaper count.
     */
    private fun applyWallpaperBitmap(uri: Uri) {
        var bitmap: Bitmap? = null
        try {
            // ImageDecoder exists from API 28. Older releases fall back to
            // MediaStore.Images.Media.getBitmap.
            bitmap = if (Build.VERSION.SDK_INT >= 28) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }

            // checkNotNull throws IllegalStateException on a null bitmap, which the catch below
            // turns into the failure toast.
            viewModel.setWallpaperLiveData(checkNotNull(bitmap))
                .observe(this) { success ->
                    if (success) {
                        toast("设置壁纸完成")
                    } else {
                        toast("设置壁纸失败")
                    }
                    // Recycled only after the view model reports a result, because the bitmap is
                    // in use until then.
                    bitmap!!.recycle()
                }
        } catch (e: Exception) {
            error("Error setting wallpaper", e)
            toast("设置壁纸失败")
            bitmap?.recycle()
        }
    }


    private fun cancelDownload() {
        if (sharedPreferencesRepository.downloader == "system") {
            val downloadManager: DownloadManagerWrapper by inject()
            viewModel.downloadId?.let(downloadManager::cancelDownload)
        } else {
            viewModel.downloadUUID?.let {
                WorkManager.getInstance(applicationContext).cancelWorkById(it)
            }
        }
    }

    private fun showBottomDrawer(photo: WallPhoto) {
        try {
            // Each tap creates a new drawer with the photo in its arguments. It is shown under
            // DetailBottomNavigationDrawer.TAG so that onCreate can find it again after
            // recreation.
            bottomDrawer = DetailBottomNavigationDrawer(callBack)
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PHOTO, photo)
            checkNotNull(bottomDrawer).arguments = bundle
            checkNotNull(bottomDrawer).show(
                supportFragmentManager,
                DetailBottomNavigationDrawer.TAG
            )
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
