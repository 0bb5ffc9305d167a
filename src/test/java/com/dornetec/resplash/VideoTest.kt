/*
 * Exercises the video screens through Robolectric against the test server's videos. Helpers build
 * MainActivity with consent stored, or through the splash when FileDownloader must be set up, open
 * the video tab's fragments, and wait with loaded until a paged list has items. Download tests
 * then act for the system by building FileDownloader's service in this process and advancing the
 * main looper's clock with ticked. State carries across tests through the shared test server, the
 * Koin context stopped after each test, and downloadServiceRun, which decides whether tearDown
 * unbinds the service.
 */
package com.dornetec.resplash

import android.Manifest
import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.data.video.db.CollectionVideoDao
import com.dornetec.resplash.data.video.db.LikeVideoDao
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.splash.SplashActivity
import com.dornetec.resplash.ui.video.EXOVideoDetailListFragment
import com.dornetec.resplash.ui.video.HotVideoListFragment
import com.dornetec.resplash.ui.video.NewVideoListFragment
import com.dornetec.resplash.ui.video.RecVideoListFragment
import com.dornetec.resplash.ui.video.VideoActivity
import com.dornetec.resplash.ui.video.VideoDetailListActivity
import com.dornetec.resplash.ui.video.VideoFragment
import com.dornetec.resplash.ui.video.VideoWallpaperService
import com.dornetec.resplash.ui.video.category.HotVideoCategoryDetailFragment
import com.dornetec.resplash.ui.video.category.NewVideoCategoryDetailFragment
import com.dornetec.resplash.ui.video.category.VideoCategoryDetailActivity
import com.dornetec.resplash.ui.video.category.VideoCategoryListActivity
import com.dornetec.resplash.ui.video.category.VideoCategoryListFragment
import com.dornetec.resplash.ui.widget.DonutProgress
import com.google.android.exoplayer2.ui.PlayerView
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.dornetec.resplash.util.setAdConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Video wallpapers: the video tab's lists, the full-screen pager with ExoPlayer,
 * local likes and bookmarks, and the FileDownloader download and video wallpaper, on the stand-in
 * server's videos.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTest {

    /**
     * Getters, so each test reads the current application and the current Koin context's
     * repository.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val prefs get() = GlobalContext.get().get<SharedPreferencesRepository>()

    /**
     * Set by runDownloadService; only tests that started the service unbind it.
     */
    private var downloadServiceRun = false

    @Before
    fun setUp() {
        TestServer.ensureStarted()
        setAdConfig(null) // started without the splash: no ad config, whatever an earlier class left
    }

    @After
    fun tearDown() {
        stopKoin()
        // The download service lives as long as the process; this test JVM outlives each app.
        if (downloadServiceRun) FileDownloader.getImpl().unBindService()
    }

    @Test
    fun videoTabListsNewAndHotPagesOnScrollAndRefreshesOnPull() {
        val tab = videoTab(mainActivity())
        val new = loaded<NewVideoListFragment>(tab)
        assertEquals("v05", videos(new).first().id)
        // The NEW list must be in descending order of atime, compared as strings.
        assertSorted(videos(new)) { it.atime!! }
        // The last row asks for page 2: the oldest of the 25 videos.
        new.binding.recyclerView.scrollToPosition(new.pagedListAdapter.itemCount - 1)
        waitUntil { videos(new).size == 25 }
        assertEquals("v11", videos(new).last().id)

        // Page 1 of the tab's pager holds the HOT list.
        tab.view!!.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        val hot = loaded<HotVideoListFragment>(tab)
        assertEquals("v20", videos(hot).first().id)
        // Play plus download counts are zero-padded to six digits so that string order matches
        // number order below a million: 950 becomes "000950" and 1200 becomes "001200", which
        // sorts first when descending.
        assertSorted(videos(hot).take(24)) { (it.play!! + it.download!!).toString().padStart(6, '0') }

        // Keeps the list instance so that a refresh can be told apart by identity.
        val before = hot.pagedListAdapter.currentList
        pull(hot.binding.swipeRefreshLayout)
        // The pull alone starts the spinner; the refresh listener has not run yet.
        assertTrue(hot.binding.swipeRefreshLayout.isRefreshing)
        // The spinner calls the listener when its animation ends, which Robolectric, drawing nothing, never reaches.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(hot.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // !== requires a new PagedList, not the same one still showing its items.
        waitUntil { hot.pagedListAdapter.currentList !== before && hot.pagedListAdapter.itemCount > 0 }
        // After the refresh, the same first video comes back.
        assertEquals("v20", videos(hot).first().id)
    }

    @Test
    fun aCategoryOpensItsNewAndHotVideos() {
        val main = mainActivity()
        val tab = videoTab(main)
        // Page 2 of the pager is the category list.
        tab.view!!.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 2
        val categories = loaded<VideoCategoryListFragment>(tab)
        assertEquals(3, categories.pagedListAdapter.itemCount)
        firstRow(categories).performClick()
        // The category row's click starts the detail activity; its intent is then built into that
        // activity so the extras reach it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("1", intent.getStringExtra(VideoCategoryDetailActivity.EXTRA_CID))

        val detail = Robolectric.buildActivity(VideoCategoryDetailActivity::class.java, intent).setup().get()
        val new = loaded<NewVideoCategoryDetailFragment>(detail)
        // Every video in the detail belongs to category "1", the first row's cid.
        assertTrue(videos(new).all { it.category == "1" })
        assertEquals(listOf("v04", "v10", "v07", "v01"), videos(new).take(4).map { it.id })
        detail.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        val hot = loaded<HotVideoCategoryDetailFragment>(detail)
        assertEquals("v20", videos(hot).first().id)
        // Both pages hold the same videos, only ordered differently.
        assertEquals(videos(new).map { it.id }.toSet(), videos(hot).map { it.id }.toSet())
    }

    @Test
    fun screensNothingOpensShowTheirListsWhenStarted() {
        // These activities are built directly, with consent already stored.
        prefs.sharedPreferences.edit().putInt("new_privacy", 1).commit()
        val videoActivity = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        assertEquals("v05", videos(loaded<NewVideoListFragment>(videoActivity)).first().id)
        val categoryList = Robolectric.buildActivity(VideoCategoryListActivity::class.java).setup().get()
        assertEquals(3, loaded<VideoCategoryListFragment>(categoryList).pagedListAdapter.itemCount)

        // The theme goes on the controller's activity before setup; RecVideoListFragment is then
        // hosted in it alone.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }
            .setup().get()
        // commitNow attaches the fragment at once, so loaded can find it among the host's
        // fragments.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RecVideoListFragment.newInstance())
            .commitNow()
        val rec = loaded<RecVideoListFragment>(host)
        // The recommended list must be descending by click count, padded as in the HOT check.
        assertSorted(videos(rec)) { it.click!!.toString().padStart(6, '0') }
    }

    @Test
    fun aTappedVideoPlaysInTheFullScreenPagerAndTheHintShowsOnce() {
        val (_, page) = openFirstNewVideo(mainActivity())
        // The first pager opens with the hint dialog, and the shown flag is then stored.
        assertEquals("上下滑动切换视频，可下载视频或设为视频壁纸。",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(prefs.newVideoShow)
        val player = page.findViewById<PlayerView>(R.id.video_view)!!.player!!
        // The player's media item is the server's file for v05 under API_BASE_URL, and it is set
        // to play when ready.
        assertEquals("${BuildConfig.API_BASE_URL}video/v05.mp4",
            player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertEquals("星轨", page.findViewById<TextView>(R.id.video_name)!!.text.toString())

        // Clearing the recorded dialogs means that a null after the next launch shows no hint was
        // raised, because the flag is already set.
        ShadowDialog.reset()
        Robolectric.buildActivity(VideoDetailListActivity::class.java).setup()
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun likeAndBookmarkAreKeptOnTheDeviceAndUndoneByASecondTap() {
        val main = mainActivity()
        val (_, page) = openFirstNewVideo(main)
        page.findViewById<View>(R.id.tv_like)!!.performClick()
        page.findViewById<View>(R.id.tv_collect)!!.performClick()
        val likes = GlobalContext.get().get<LikeVideoDao>()
        val collections = GlobalContext.get().get<CollectionVideoDao>()
        // awaits keeps the Room LiveData observed until each count for v05 reads 1.
        likes.getLikeVideoCountById("v05").awaits(1)
        collections.getCollectionVideoCountById("v05").awaits(1)

        // Opened again, the buttons show the stored rows; a second tap removes them.
        val (_, again) = openFirstNewVideo(main)
        // Selection comes from the stored rows, which load asynchronously, so it is waited for
        // before the second taps.
        waitUntil { again.findViewById<View>(R.id.tv_like)!!.isSelected && again.findViewById<View>(R.id.tv_collect)!!.isSelected }
        again.findViewById<View>(R.id.tv_like)!!.performClick()
        again.findViewById<View>(R.id.tv_collect)!!.performClick()
        // The second taps delete the rows, bringing both counts back to 0.
        likes.getLikeVideoCountById("v05").awaits(0)
        collections.getCollectionVideoCountById("v05").awaits(0)
        assertFalse(again.findViewById<View>(R.id.tv_like)!!.isSelected)
    }

    @Test
    fun downloadSavesTheServersVideoWithProgressAndHandsOverItsTask() {
        // firstRunMainActivity goes through the consent dialog and grants storage write permission
        // before the download.
        val (detail, page) = openFirstNewVideo(firstRunMainActivity())
        val ring = page.findViewById<DonutProgress>(R.id.donut_progress)!!
        // The progress ring stays hidden until a download starts.
        assertEquals(View.GONE, ring.visibility)
        page.findViewById<View>(R.id.tv_download)!!.performClick()
        // The fragment holds the download task once the tap has created it.
        waitUntil { fragment(detail).downloadTask != null }
        assertEquals(View.VISIBLE, ring.visibility)
        runDownloadService()
        val file = movie("v05")
        // ticked runs first in each poll and moves the looper clock 50 ms, so FileDownloader's
        // delayed callbacks can hide the ring.
        waitUntil { ticked() && ring.visibility == View.GONE }
        // The completion toast names the saved file's path.
        assertEquals("视频已保存到 ${file.path}", ShadowToast.getTextOfLatestToast())
        assertTrue(file.length() > 0)
        // A plain download starts no activity, unlike setting a wallpaper.
        assertEquals(null, shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun silentWallpaperDownloadsTheVideoAndOffersTheVideoWallpaper() {
        val (detail, page) = openFirstNewVideo(firstRunMainActivity())
        // Tapping volume stores the mute choice, which the wallpaper keeps.
        page.findViewById<View>(R.id.tv_volume)!!.performClick()
        assertTrue(prefs.videoWallpaperMute)
        page.findViewById<View>(R.id.set_as_wallpaper_button)!!.performClick()
        runDownloadService()
        // Waits for the wallpaper intent while advancing the clock for the download's callbacks.
        waitUntil { ticked() && shadowOf(detail).peekNextStartedActivity() != null }
        val intent = shadowOf(detail).nextStartedActivity
        // The intent asks the system to change the live wallpaper, naming VideoWallpaperService as
        // the component.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
        assertEquals(ComponentName(app, VideoWallpaperService::class.java),
            intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // The stored wallpaper path is the downloaded file, and mute is still set after the flow.
        assertEquals(movie("v05").path, prefs.videoWallpaperPath)
        assertTrue(prefs.videoWallpaperMute)
    }

    @Test
    fun aFailedDownloadSaysSoAndHidesTheRing() {
        val (_, page) = openFirstNewVideo(firstRunMainActivity())
        // The server goes down after the page has opened, so only the download fails; the finally
        // restarts it for the JVM's later tests.
        TestServer.stop()
        try {
            page.findViewById<View>(R.id.tv_download)!!.performClick()
            runDownloadService()
            val ring = page.findViewById<DonutProgress>(R.id.donut_progress)!!
            waitUntil { ticked() && ring.visibility == View.GONE }
            assertEquals("下载失败，请稍后重试！", ShadowToast.getTextOfLatestToast())
            // A failed download leaves no file at the target path.
            assertFalse(movie("v05").exists())
        } finally {
            TestServer.restart()
        }
    }

    // ---------------------------------------------------------------- helpers

    private fun mainActivity(): MainActivity {
        // Stores consent so that MainActivity starts without the splash.
        prefs.sharedPreferences.edit().putInt("new_privacy", 1).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The first launch: consent accepted, so MainActivity sets FileDownloader up. */
    private fun firstRunMainActivity(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm)!!.performClick()
        // Granted before MainActivity is built, so writing to the public Movies directory is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The splash's recorded intent builds MainActivity as the launcher flow would.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    private fun videoTab(main: MainActivity): VideoFragment {
        main.findViewById<View>(R.id.main_bottom_video_button)!!.performClick()
        // Idling runs the fragment transaction that the tab click posted; the video tab is tagged
        // "2".
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag("2") as VideoFragment
    }

    /** Taps the first video of the NEW list and opens the pager the app starts; returns its first page. */
    private fun openFirstNewVideo(main: MainActivity): Pair<VideoDetailListActivity, View> {
        val new = loaded<NewVideoListFragment>(videoTab(main))
        // A tap on the row's image starts VideoDetailListActivity, whose intent is then built
        // here.
        firstRow(new).findViewById<View>(R.id.photo_image_view)!!.performClick()
        val detail = Robolectric.buildActivity(VideoDetailListActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val recycler = fragment(detail).binding.recyclerView
        // Waits until the pager's list has laid out exactly one child, the first video's page.
        waitUntil { recycler.childCount == 1 }
        return detail to recycler.getChildAt(0)
    }

    /**
     * The pager fragment sits in the fl_photo_detail container.
     */
    private fun fragment(detail: VideoDetailListActivity) =
        detail.supportFragmentManager.findFragmentById(R.id.fl_photo_detail) as EXOVideoDetailListFragment

    /** Plays the system: runs the download service FileDownloader asked to start, in this process. */
    private fun runDownloadService() {
        // FileDownloader asks to start its service, and Robolectric only records the request.
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        val start = shadowOf(app).nextStartedService
        // Checks that the request targets the in-process service variant.
        assertEquals(FileDownloadService.SharedMainProcessService::class.java.name, start.component!!.className)
        // Builds that service from the recorded intent and delivers one start command (flags 0,
        // start id 1).
        Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, start).create().startCommand(0, 1)
        downloadServiceRun = true
    }

    /** Lets the main looper's clock run on: FileDownloader posts its callbacks with a delay. */
    private fun ticked(): Boolean {
        // Always true, so in waitUntil { ticked() && … } it only advances the clock by 50 ms on
        // each poll.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        return true
    }

    /**
     * The public Movies directory, in a Resplash subfolder, with the file named by video id.
     */
    private fun movie(id: String) = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Resplash/$id.mp4")

    /**
     * host is a Fragment, whose child fragments are searched, or else a FragmentActivity; reified
     * F lets filterIsInstance pick the type.
     */
    private inline fun <reified F : Fragment> loaded(host: Any): F {
        var found: F? = null
        waitUntil {
            val fragments = when (host) {
                is Fragment -> host.childFragmentManager.fragments
                else -> (host as FragmentActivity).supportFragmentManager.fragments
            }
            // The first fragment of type F counts only once its paged adapter has items; one that
            // does not extend BaseSwipeRecyclerViewFragment never does, and waitUntil times out.
            found = fragments.filterIsInstance<F>().firstOrNull()
            ((found as? BaseSwipeRecyclerViewFragment<*>)?.pagedListAdapter?.itemCount ?: 0) > 0
        }
        // Non-null here, since the loop ended only when found had items.
        return found!!
    }

    private fun videos(f: Fragment) =
        (f as BaseSwipeRecyclerViewFragment<*>).pagedListAdapter.currentList!!.filterIsInstance<VideoDetailBean>()
            .filter { it.id != "ad" }

    private fun firstRow(f: BaseSwipeRecyclerViewFragment<*>): View {
        val recycler = f.binding.recyclerView
        // Rows are laid out after the list fills, so this waits for the first child view.
        waitUntil { recycler.childCount > 0 }
        return recycler.getChildAt(0)
    }

    /**
     * sortedByDescending is stable, so equal keys keep their order and ties never fail the check;
     * the key is compared as a string.
     */
    private fun <T> assertSorted(list: List<T>, key: (T) -> String) =
        assertEquals(list.sortedByDescending(key), list)

    /** Drags the list's top down past the refresh distance, as a finger would. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // All events share one timestamp, and x stays at mid-width.
        val t = SystemClock.uptimeMillis()
        val x = swipe.width / 2f
        fun ev(action: Int, y: Float) = MotionEvent.obtain(t, t, action, x, y, 0).also { swipe.dispatchTouchEvent(it) }
        ev(MotionEvent.ACTION_DOWN, 10f)
        // Twenty moves of 60 px take y from 70 to 1210, a 1200 px drag, before the finger lifts.
        for (y in 1..20) ev(MotionEvent.ACTION_MOVE, 10f + y * 60)
        ev(MotionEvent.ACTION_UP, 1210f)
    }

    /** Observes the Room query until it reads [expected]. */
    private fun <T> LiveData<T>.awaits(expected: T) {
        // An empty observer keeps the LiveData active so that Room runs the query and updates
        // value; it is removed in finally even if the wait times out.
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            waitUntil { value == expected }
        } finally {
            removeObserver(observer)
        }
    }
}
