/*
 * Shows a full-screen, swipeable pager of wallpaper photos taken from a paged list that the caller
 * places in the companion fields, opening at the clicked index. onCreate sets a transparent status
 * bar, builds the pager through observeEvents and wires the back and share buttons. A page-change
 * callback keeps currentPath and the current fragment in step with the visible page, and similar
 * photos load for a page once scrolling settles on it. Between onStart and onStop a receiver
 * listens for download broadcasts, shows the outcome and raises a stored download count.
 */
package com.dornetec.resplash.ui.photo.detail

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.databinding.ActivityPhotoDetailViewpagerBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.main.MainHotPhotoFragment
import com.dornetec.resplash.util.error
import com.dornetec.resplash.util.hasWritePermission
import com.dornetec.resplash.util.registerReceiver
import com.dornetec.resplash.util.requestPermission
import com.dornetec.resplash.util.showPhotoDetailDialog
import com.dornetec.resplash.util.toast
import com.dornetec.resplash.util.TTADUtils
import com.dornetec.resplash.util.download.DownloadAction
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.ShareBoardConfig

import org.koin.androidx.viewmodel.ext.android.viewModel

class WallPhotoDetailViewPagerActivity : BaseActivity(R.layout.activity_photo_detail_viewpager) {

    override val binding: ActivityPhotoDetailViewpagerBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: WallPhotoDetailViewModel by viewModel()

    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * The fragment of the most recently selected page; it stays unchanged when that page's
     * fragment has not been created yet.
     */
    private var currentDetailFragment: DetailViewPagerFragment? = null
    /**
     * The fragment that similar photos were last loaded for, so settling again on the same page
     * does not load them a second time.
     */
    private var lastDetailFragment: DetailViewPagerFragment? = null
    private val mSpanCount = 3

    /**
     * Large-cover URL of the visible photo; the share button does nothing while this is null.
     */
    var currentPath: String? = null

    /**
     * Static handoff from the opening screen: both fields must be set before this activity is
     * created, or observeEvents finds no list and the pager stays empty.
     */
    companion object {
        var photoList: PagedList<WallPhoto>? = null
        /**
         * Must be a valid index into photoList, because observeEvents reads it[clickPosition]!!
         * and throws otherwise.
         */
        var clickPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            init()
        }

        observeEvents()

        binding.backImageView.setOnClickListener { finish() }

        binding.shareImageView.setOnClickListener {
            currentPath?.let {
                sharePhoto()
            }
        }

        // The intro dialog appears only while newPhotoShow is false; true is stored under
        // "new_photo_show" before it is shown.
        if (!sharedPreferencesRepository.newPhotoShow) {
            sharedPreferencesRepository.sharedPreferences.edit().putBoolean("new_photo_show", true).apply()
            showPhotoDetailDialog {

            }
        }
        // The detail ad is requested only after the ad SDK reports a successful init.
        if (TTAdSdk.isInitSuccess()) {
            TTADUtils.loadDetailAD(this, "photo")
        }
    }

    fun observeEvents() {
        photoList?.let {
            // An empty list leaves the pager without an adapter and registers no callbacks.
            if (it.size > 0) {
                val detailAdapter = MyFragmentStateAdapter(this, clickPosition)
                detailAdapter.submitList(it)
                binding.photoDetailViewpager.adapter = detailAdapter
                // Jumps without animation, so the opening page does not scroll past every page
                // before it.
                binding.photoDetailViewpager.setCurrentItem(clickPosition, false)
                // Seeded from the clicked photo before any page callback runs, so sharing works at
                // once.
                currentPath = it[clickPosition]!!.largeCover
                //加载第一个的图片：
                val data = detailAdapter.currentItemLiveData
                // One-shot observer: on the first position it receives, it loads similar photos
                // for that page's fragment and then removes itself; later pages load through the
                // scroll-state callback below.
                data.observe(this, object : Observer<Int> {
                    override fun onChanged(position: Int) {
                        val itemId = detailAdapter.getItemId(position)
                        // Fragments are looked up by item id, not position; if the fragment is not
                        // created yet, the cast gives null and nothing loads.
                        var detailViewPagerFragment = detailAdapter.mFragments[itemId] as DetailViewPagerFragment?
                        detailViewPagerFragment?.loadSimilarPhoto()
                        data.removeObserver(this)
                    }
                })
                binding.photoDetailViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Only updates state when the page's fragment already exists; otherwise
                    // currentPath and currentDetailFragment keep their previous values.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.photoDetailViewpager.error("position:$position")
                        binding.photoDetailViewpager.error("size:${photoList!!.size}")
                        val itemId = detailAdapter.getItemId(position)
                        var detailViewPagerFragment = detailAdapter.mFragments[itemId] as DetailViewPagerFragment?
                        if (detailViewPagerFragment != null) {
                            currentPath = detailViewPagerFragment.currentPath
                            currentDetailFragment = detailViewPagerFragment
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        binding.photoDetailViewpager.error("state:$state")
                        // Example: swiping from page 3 to page 4 selects fragment 4, and on IDLE
                        // it differs from lastDetailFragment, so it becomes last and loads; a drag
                        // that returns to page 4 reaches IDLE again but matches last and loads
                        // nothing.
                        if (state == ViewPager2.SCROLL_STATE_IDLE&&  currentDetailFragment!=null && currentDetailFragment!=lastDetailFragment) {
                            lastDetailFragment = currentDetailFragment
                            currentDetailFragment?.loadSimilarPhoto()
                        }
                    }
                })
            }
        }

    }

    private fun replaceSimilarPhoto(targetSnapView: View, photoId: String?) {
        val similarPhotoContainer=targetSnapView.findViewById<FrameLayout>(R.id.similar_photo_container)!!
        val beginTransaction = supportFragmentManager.beginTransaction()
        val mainHotPhotoFragment = MainHotPhotoFragment()
        mainHotPhotoFragment.arguments = Bundle().apply {
            putString("extra_photo_id", photoId)
        }
        beginTransaction.add(similarPhotoContainer.id, mainHotPhotoFragment)
        beginTransaction.commitNowAllowingStateLoss()
        similarPhotoContainer.visibility=View.VISIBLE
    }


    /**
     * Sends currentPath as plain text through the system chooser, so the link is shared, not the
     * image file.
     */
    private fun sharePhoto() {
        //分享图片链接到系统列表
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, currentPath)
        startActivity(Intent.createChooser(intent, null))
    }

    private fun showShareBoard() {
        val config = ShareBoardConfig()
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        ShareAction(this@WallPhotoDetailViewPagerActivity).setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.SINA,
            SHARE_MEDIA.QQ
        ).setShareboardclickCallback { _, platform ->
            shareImageNet(platform)
        }.open(config)


    }

    private fun shareImageNet(share_media: SHARE_MEDIA) {
        if (hasWritePermission()) {
            try {
                val thumb = UMImage(this, currentPath)
                val image = UMImage(this, currentPath)
                image.setThumb(thumb)
                ShareAction(this).withMedia(image).setPlatform(share_media).setCallback(shareListener).share()
            } catch (e: Exception) {
                toast("分享失败，请稍后重试！")
            }
        } else {
            requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
        }
    }

    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onResult(platform: SHARE_MEDIA) {
            toast(R.string.share_success)
            binding.progressBar.visibility = View.GONE
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            t.printStackTrace()
            toast(R.string.share_failure)
            binding.progressBar.visibility = View.GONE
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            toast(R.string.share_cancel)
            binding.progressBar.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the share SDK so its callbacks receive what the platform apps
        // return.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // Hidden on every start, so a spinner left over from a share that moved to another app is
        // cleared on return.
        binding.progressBar.visibility = View.GONE
        // Registered on each start and removed in onStop, so download results are only handled
        // while the activity is started.
        downloadReceiver =
            registerReceiver(IntentFilter("com.dornetec.resplash.ACTION_DOWNLOAD_COMPLETE")) {
                it?.let { intent ->
                    handleDownloadIntent(intent)
                }
            }
    }

    override fun onStop() {
        super.onStop()
        downloadReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }


    private fun handleDownloadIntent(intent: Intent) {
        // A missing extra or one that is not a DownloadAction gives null and the intent is
        // ignored; a missing status defaults to -1, which matches no branch.
        val action = intent.getSerializableExtra("com.dornetec.resplash.DATA_ACTION") as? DownloadAction
        val status = intent.getIntExtra("com.dornetec.resplash.DOWNLOAD_STATUS", -1)
        if (action == DownloadAction.DOWNLOAD) {
            when (status) {
                2 -> {
                    toast(R.string.oops)
                }
                // Status 1 shows the completion toast and raises the stored count by one, for
                // example from 4 to 5; status 2 shows only the oops toast.
                1 -> {
                    toast(R.string.download_complete)
                    error("下载完成前" + sharedPreferencesRepository.downloadPhotoCount)
                    sharedPreferencesRepository.downloadPhotoCount += 1
                    error("下载完成后" + sharedPreferencesRepository.downloadPhotoCount)
                }
            }
        }
    }
}
