/*
 * Shows videos as a vertical, one-per-page list built from `VideoDetailListActivity.videoList`,
 * and plays whichever page is settled with a freshly built looping ExoPlayer. It also handles the
 * like, collect, volume, wallpaper and download actions sent up by the adapter's callback. The
 * order is: `onCreateView` registers the permission launcher, `onViewCreated` attaches the snap
 * helper and builds the player factories, and `observeEvents` fills the list and installs scroll
 * and attach listeners that start and release players. The download clicks store the target video
 * and options in fields before launching the permission request, whose result reads them back.
 * `onStop`/`onStart` pause and resume the visible page's player, and `onDestroy` releases it and
 * pauses any download.
 */
package com.dornetec.resplash.ui.video

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.data.video.db.CollectionVideo
import com.dornetec.resplash.data.video.db.LikeVideo
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.widget.DonutProgress
import com.dornetec.resplash.ui.widget.recyclerview.SpacingItemDecoration
import com.dornetec.resplash.util.NetworkState
import com.dornetec.resplash.util.hasWritePermission
import com.dornetec.resplash.util.isWifiNetwork
import com.dornetec.resplash.util.showRequestPermissionDialog
import com.dornetec.resplash.util.toast
import com.dornetec.resplash.util.download.DownloadVideoListener
import com.dornetec.resplash.util.download.startDownloadVideo
import com.dornetec.resplash.util.exo.ExoPlayerUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoListener
import com.liulishuo.filedownloader.BaseDownloadTask
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen video pager fragment; each adapter row holds a `PlayerView` tagged with its video
 * URI, plus `thumb_view` and `play_view` images.
 */
class EXOVideoDetailListFragment: BaseSwipeRecyclerViewFragment<VideoDetailBean>() {

    /**
     * Koin-provided view model that supplies the like and collection queries and writes used by
     * the button handlers.
     */
    val viewModel by viewModel<VideoViewModel>()
    /**
     * A single span makes each row full width, so together with the `PagerSnapHelper` one video
     * fills a page.
     */
    override val spanCount = 1
    private val pagerSnapHelper: PagerSnapHelper = PagerSnapHelper()
    /**
     * Media item built from the tag of the page most recently started; it is rebuilt on every
     * start.
     */
    private var mediaItems: MediaItem? = null

    /**
     * Most recently built player; a new instance is assigned each time a page starts rather than
     * reusing this one.
     */
    private var player: SimpleExoPlayer? = null
    private var renderersFactory: RenderersFactory? = null
    private var mediaSourceFactory: MediaSourceFactory? = null

    /**
     * Vertical delta of the latest `onScrolled` event; its sign chooses which child is inspected
     * on detach.
     */
    private var mDrift: Int = 0
    /**
     * Starts at 1 and goes up by one for each newly settled page.
     */
    private var scrollCount: Int = 1
    /**
     * Pending download options, written by the two click callbacks and read in the permission
     * result; a plain download sets both false.
     */
    private var mIsMute: Boolean = true
    private var mIsWallpaper: Boolean = false
    /**
     * Page views saved in `onStop` so that `onStart` can resume the same player and hide the same
     * overlays.
     */
    private var lastVideoView: PlayerView? = null
    private var lastImageView: ImageView? = null
    /**
     * Page that last got a player; it prevents rebuilding when the list settles again on the same
     * view.
     */
    private var lastTargetSnapView: View? = null
    /**
     * Assigned in `onCreateView`, before any click callback can call `launch` on it.
     */
    private lateinit var requestDownloadPermission: ActivityResultLauncher<String>
    /**
     * Reported by the download listener; paused when a different page settles and in `onDestroy`.
     */
    var downloadTask: BaseDownloadTask? = null

    /**
     * Target of the pending download; the permission result asserts both are non-null, so they
     * must be set before `launch`.
     */
    private var mVideoDetailBean: VideoDetailBean? = null
    private var mProgressBar: DonutProgress? = null

    /**
     * Play icon of the page that was visible at `onStop`; shown there and hidden shortly after
     * `onStart`.
     */
    private var playImageView: ImageView? = null

    /**
     * Maps each recycled button to a function that removes its current `LiveData` observer;
     * `HashMap.put` returns the previous remover, which is then invoked.
     */
    private val buttonObservers = HashMap<TextView, () -> Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Snapping makes a fling settle on one item, which lets the idle check for a single child
        // succeed.
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.keyline_0))

        // Built once and passed to every per-page player; the listeners assert them non-null, so
        // they must exist before a page attaches or settles.
        renderersFactory = ExoPlayerUtil.buildRenderersFactory(activity, false)
        mediaSourceFactory = DefaultMediaSourceFactory(ExoPlayerUtil.getDataSourceFactory(activity))
    }

    companion object {
        const val EXTRA_PHOTO_ID = "extra_photo_id"
        const val EXTRA_PHOTO_URL = "extra_photo_url"
        const val EXTRA_PHOTO = "extra_photo"
        const val EXTRA_PHOTO_SEARCH = "extra_photo_search"
        const val EXTRA_PHOTO_SHOWCASE = "extra_photo_showcase"

        fun newInstance() = EXOVideoDetailListFragment()
    }

    // 接收holder传递来的回调类
    val itemEventCallback: EXOVideoDetailListAdapter.ItemEventCallback =
        object : EXOVideoDetailListAdapter.ItemEventCallback {

            // Adds nothing beyond the default implementation.
            override fun onVideoVideo(videoView: VideoView, position: Int) {
                super.onVideoVideo(videoView, position)
            }

            override fun setVolumeButtonState(
                volumeButton: TextView,
                volumeImage: ImageView,
                first: Boolean
            ) {
                super.setVolumeButtonState(volumeButton, volumeImage, first)
                // `first` is true when binding: the label and icon follow the stored mute flag.
                // Otherwise the adapter has already changed the label, and the flag is saved from
                // it; a label showing the mute text stores true.
                if (first) {
                    if (sharedPreferencesRepository.videoWallpaperMute) {
                        volumeButton.text = "无声壁纸"
                        volumeImage.setImageResource(R.drawable.baseline_volume_mute_24)
                    } else {
                        volumeButton.text = "有声壁纸"
                        volumeImage.setImageResource(R.drawable.baseline_volume_down_24)
                    }
                } else {
                    sharedPreferencesRepository.videoWallpaperMute =
                        volumeButton.text == "无声壁纸"
                }
            }

            override fun onVideoWallpaperClick(
                videoDetailBean: VideoDetailBean,
                progressBar: DonutProgress,
                isMute: Boolean
            ) {
                super.onVideoWallpaperClick(videoDetailBean, progressBar, isMute)
                // Mute and wallpaper come from this click, so the permission result starts a
                // wallpaper download with the item's mute choice.
                mIsMute = isMute
                mIsWallpaper = true
                mVideoDetailBean = videoDetailBean
                mProgressBar = progressBar
                (requireActivity() as BaseActivity).showRequestPermissionDialog()
                requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun setLikeButtonState(
                likeVideo: VideoDetailBean,
                likeButton: TextView,
                first: Boolean,
            ) {
                updateLikeButton(likeVideo, likeButton, first)
            }

            override fun setCollectButtonState(
                collectVideo: VideoDetailBean,
                collectButton: TextView,
                first: Boolean,
            ) {
                updateCollectButton(collectVideo, collectButton, first)
            }

            override fun onClickDownloadVideo(
                videoDetailBean: VideoDetailBean,
                progressBar: DonutProgress
            ) {
                super.onClickDownloadVideo(videoDetailBean, progressBar)
                // A plain download is never muted and never used as wallpaper.
                mIsMute = false
                mIsWallpaper = false
                mVideoDetailBean = videoDetailBean
                mProgressBar = progressBar
                (requireActivity() as BaseActivity).showRequestPermissionDialog()
                requestDownloadPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }


        }

    /**
     * Kotlin initialises properties top to bottom, so `itemEventCallback` above is already set
     * when passed here; moving it below would pass null.
     */
    override var pagedListAdapter: EXOVideoDetailListAdapter = EXOVideoDetailListAdapter(itemEventCallback)

    override val itemSpacing: Int
        get() = resources.getDimensionPixelSize(R.dimen.keyline_0)

    override val emptyStateTitle: String
        get() = getString(R.string.empty_state_title)

    override val emptyStateSubtitle: String
        get() = ""

    override fun observeEvents() {

        // Pull-to-refresh is turned off because the data is a fixed list handed over by
        // `VideoDetailListActivity`.
        binding.swipeRefreshLayout.isEnabled = false

        // A null or empty list shows the empty state. Otherwise the list opens at the tapped
        // position; for example, a `clickPosition` of 3 opens on the fourth video.
        val list = VideoDetailListActivity.videoList
        if (list != null) {
            if (list.size > 0) {
                updatePagedList(list)
                binding.recyclerView.scrollToPosition(VideoDetailListActivity.clickPosition)
                updateNetworkState(NetworkState.SUCCESS)
            } else {
                updateRefreshState(NetworkState.EMPTY)
            }
        } else {
            updateRefreshState(NetworkState.EMPTY)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the last delta is kept; a negative value means the list is moving toward
                // earlier items.
                mDrift = dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Play only when exactly one child is on screen. While a neighbour is
                        // still partly visible there are two children, and nothing starts until a
                        // later idle.
                        if (recyclerView.childCount == 1) {

                            val targetSnapView = recyclerView.getChildAt(0)
                            // If the list settles back on the same view, the current player is
                            // kept.
                            if (targetSnapView != null && targetSnapView != lastTargetSnapView) {
                                // Changing page pauses any running download.
                                if (downloadTask!=null) {
                                    downloadTask!!.pause()
                                }
                                scrollCount++
                                val videoView =
                                    targetSnapView.findViewById<PlayerView>(R.id.video_view)!!
                                val thumbView =
                                    targetSnapView.findViewById<ImageView>(R.id.thumb_view)!!
                                // The adapter must tag the `PlayerView` with the URI as a
                                // `String`; any other tag makes this cast throw.
                                mediaItems = MediaItem.fromUri(Uri.parse(videoView.tag as String))
                                // `activity` is null once the fragment is detached, and then no
                                // player is built or started.
                                player = activity?.let { act ->
                                    SimpleExoPlayer.Builder(act, renderersFactory!!)
                                        .setMediaSourceFactory(mediaSourceFactory!!)
                                        .build()
                                }
                                player?.also { exoPlayer ->
                                    exoPlayer.setAudioAttributes(
                                        AudioAttributes.DEFAULT,
                                        true
                                    ) // second parameter will handle the AudioFocus
                                    // The thumbnail stays over the surface until the first frame
                                    // renders, which hides the loading gap.
                                    exoPlayer.addVideoListener(object : VideoListener {
                                        override fun onRenderedFirstFrame() {
                                            super.onRenderedFirstFrame()
                                            thumbView.animate().alpha(0F).start()
                                        }
                                    })
                                    exoPlayer.playWhenReady = true
                                    // Loops the single item so the page keeps playing until it is
                                    // left.
                                    exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                                    videoView.player = player
                                    exoPlayer.setMediaItem(mediaItems!!, false)
                                    exoPlayer.prepare()
                                }
                                lastTargetSnapView = targetSnapView
                            }

                        }
                    }
                }
            }
        })

        binding.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // Starts the first page without any scroll event, for example after `scrollToPosition`
            // lays out a single child. It reads child 0, not the attached `view`.
            override fun onChildViewAttachedToWindow(view: View) {
                val targetSnapView = binding.recyclerView.getChildAt(0)
                if (targetSnapView != null && binding.recyclerView.childCount == 1) {

                    isWifiNetwork(activity!!)
                    val videoView = targetSnapView.findViewById<PlayerView>(R.id.video_view)!!
                    val thumbView = targetSnapView.findViewById<ImageView>(R.id.thumb_view)!!

                    // Same setup as the idle branch: a new looping player, the thumbnail faded on
                    // the first frame, and the page recorded.
                    mediaItems = MediaItem.fromUri(Uri.parse(videoView.tag as String))
                    player = activity?.let {
                        SimpleExoPlayer.Builder(it, renderersFactory!!)
                            .setMediaSourceFactory(mediaSourceFactory!!)
                            .build()
                    }
                    player?.also { exoPlayer ->
                        exoPlayer.setAudioAttributes(
                            AudioAttributes.DEFAULT,
                            true
                        ) // second parameter will handle the AudioFocus
                        exoPlayer.addVideoListener(object : VideoListener {
                            override fun onRenderedFirstFrame() {
                                super.onRenderedFirstFrame()
                                thumbView.animate().alpha(0F).start()
                            }
                        })
                        exoPlayer.playWhenReady = true
                        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                        videoView.player = player
                        exoPlayer.setMediaItem(mediaItems!!, false)
                        exoPlayer.prepare()

                    }
                    lastTargetSnapView = targetSnapView

                }

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // A negative drift selects child 1 and anything else selects child 0; for example,
                // `mDrift = -12` gives index 1. That child's player is released and its thumbnail
                // brought back over the blank surface.
                val index = if (mDrift < 0) 1 else 0
                val target = binding.recyclerView.getChildAt(index)
                val videoView = target.findViewById<PlayerView>(R.id.video_view)!!
                val thumbView = target.findViewById<ImageView>(R.id.thumb_view)!!
                videoView.player?.release()
                thumbView.animate().alpha(1F).start()
            }
        })

    }

    private fun updateLikeButton(
        likeVideo: VideoDetailBean,
        likeButton: TextView,
        first: Boolean,
    ) {
        // On bind the stored like state is observed for the view's lifecycle. The button follows
        // it both ways, and the observer from the button's previous binding is removed.
        if (first) {
            // The video id must be non-null; the observer added here is owned by the view
            // lifecycle.
            val liveData = viewModel.getLikeVideoCountById(likeVideo.id!!)
            val observer = Observer<Boolean> { isLikeExist -> likeButton.isSelected = isLikeExist }
            liveData.observe(viewLifecycleOwner, observer)
            // Replaces this button's remover and calls the old one, so a recycled button stops
            // following its previous video.
            buttonObservers.put(likeButton, { liveData.removeObserver(observer) })?.invoke()
        } else {
            // The current selection decides between delete and insert; the flag is flipped at once
            // and the observer later reflects the stored row.
            if (likeButton.isSelected) {
                likeButton.isSelected = false
                viewModel.deleteLikeVideo(likeVideo.id!!)
            } else {
                likeButton.isSelected = true
                // The stored like row copies each field of the bean, with the non-null id as its
                // key.
                viewModel.addLikeVideo(
                    LikeVideo(likeVideo.id!!, likeVideo.play, likeVideo.download, likeVideo.click,
                        likeVideo.width, likeVideo.height, likeVideo.video,
                        likeVideo.view_video, likeVideo.img, likeVideo.desc,
                        likeVideo.atime, likeVideo.category, likeVideo.name)
                )
            }
        }
    }

    private fun updateCollectButton(
        collectVideo: VideoDetailBean,
        collectButton: TextView,
        first: Boolean,
    ) {
        // This mirrors the like logic for collections. The bind path makes the button follow the
        // stored state, and the click path flips it and syncs the stored row to match.
        if (first) {
            // Same binding scheme as likes, using the collection count query and the shared
            // observer map.
            val liveData = viewModel.getCollectionVideoCountById(collectVideo.id!!)
            val observer = Observer<Boolean> { isCollectionExist -> collectButton.isSelected = isCollectionExist }
            liveData.observe(viewLifecycleOwner, observer)
            buttonObservers.put(collectButton, { liveData.removeObserver(observer) })?.invoke()
        } else {
            if (collectButton.isSelected) {
                collectButton.isSelected = false
                viewModel.deleteCollectionVideo(collectVideo.id!!)
            } else {
                collectButton.isSelected = true
                // The stored collection row copies the same bean fields as the like row.
                viewModel.addCollectionVideo(
                    CollectionVideo(collectVideo.id!!, collectVideo.play, collectVideo.download, collectVideo.click,
                        collectVideo.width, collectVideo.height, collectVideo.video,
                        collectVideo.view_video, collectVideo.img, collectVideo.desc,
                        collectVideo.atime, collectVideo.category, collectVideo.name)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result decides from `hasWritePermission()` rather than `isGranted`. With permission
        // it downloads the pending video; without it, a toast asks for download permission.
        requestDownloadPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                requireActivity().run {
                    if (hasWritePermission()) {
                        // The listener stores the task so that a page change or `onDestroy` can
                        // pause it.
                        mVideoDetailBean!!.startDownloadVideo(this as BaseActivity, mProgressBar!!, mIsWallpaper, mIsMute,
                            sharedPreferencesRepository, object : DownloadVideoListener{
                                override fun onDownloadTask(task: BaseDownloadTask?) {
                                    downloadTask = task
                                }
                            })
                    } else {
                        toast("需要您先给下载权限哦！")
                    }
                }
            }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // Child 0 is taken as the visible page: its play icon is shown, its thumbnail restored and
        // its player paused, and the views are saved for `onStart`.
        val targetSnapView = binding.recyclerView.getChildAt(0)
        if (targetSnapView != null) {
            val videoView = targetSnapView.findViewById<PlayerView>(R.id.video_view)!!
            val thumbView = targetSnapView.findViewById<ImageView>(R.id.thumb_view)!!
            lastImageView = thumbView
            playImageView = targetSnapView.findViewById(R.id.play_view)
            playImageView?.visibility = View.VISIBLE
            thumbView!!.animate().alpha(1F).start()
            videoView.player?.pause()
            lastVideoView = videoView
        }
    }

    override fun onStart() {
        super.onStart()

        // Nothing is saved before the first `onStop`. Afterwards the saved player resumes, and 100
        // ms later the play icon is hidden and the thumbnail faded out.
        if (this.lastVideoView != null) {
            lastVideoView?.player?.play()
            lastVideoView?.postDelayed({
                playImageView?.visibility = View.GONE
                lastImageView?.animate()?.alpha(0F)?.start()
            },100)
        }

    }

    override fun onDestroy() {
        // Releases the last saved page's player, then pauses any running download before the base
        // teardown.
        if (lastVideoView != null) {
            lastVideoView!!.player?.release()
            lastVideoView = null
        }
        if (downloadTask!=null) {
            downloadTask!!.pause()
        }
        super.onDestroy()
    }

}
