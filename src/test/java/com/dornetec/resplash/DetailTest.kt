/*
 * Drives the photo detail screens from the app's own start. startMain runs the splash, optionally
 * with the server down so that the bundled ad config is used, and builds MainActivity from the
 * intent the splash started. openDetail taps a grid photo and builds the detail pager from that
 * tap's intent, and helpers tap views on the shown page and read the titles of dialogs. setUp
 * grants the storage and wallpaper permissions, clears VIP and user id, resets the ad counters in
 * TTADUtils and runs the androidx.startup provider, so each test starts from the same state. The
 * tests cover the page content, zoom, download, wallpaper, the VIP gate, the full-screen ad and
 * the single-photo screen reached from the rank list.
 */
package com.dornetec.resplash

import android.Manifest
import android.app.DownloadManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.dornetec.resplash.ui.donation.DonationActivity
import com.dornetec.resplash.ui.photo.detail.DetailBottomNavigationDrawer
import com.dornetec.resplash.ui.photo.detail.DuiPhotoDetailActivity
import com.dornetec.resplash.ui.photo.zoom.LandscapePhotoZoomActivity
import com.dornetec.resplash.ui.photo.zoom.PhotoZoomActivity
import com.dornetec.resplash.ui.rank.RankListActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertFalse
import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.artist.ArtistDetailActivity
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewPagerActivity
import com.dornetec.resplash.ui.photo.tag.PhotoTagActivity
import com.dornetec.resplash.ui.splash.SplashActivity
import com.dornetec.resplash.util.TTADUtils
import com.dornetec.resplash.util.getDownloadFileName
import com.dornetec.resplash.util.getPhotoDownloadDir
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * A photo tapped in the app's own grid opens the detail pager; zoom, download, wallpaper,
 * the VIP rule in front of them, the single-photo detail and its drawer, and the detail ads.
 */
@RunWith(RobolectricTestRunner::class)
class DetailTest {

    /**
     * A getter, so each test reads the preferences from the graph its own application started.
     */
    private val repo get() = GlobalContext.get().get<SharedPreferencesRepository>()

    @Before
    fun setUp() {
        TestServer.ensureStarted()
        // Granted up front, so the permission checks in front of download and wallpaper pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER)
        ResplashApplication._userVIPLiveData.value = null
        ResplashApplication._userIDLiveData.value = null
        // These counters are set through TTADUtils itself and so last from one test to the next;
        // setting both to 1 gives each test the same start for the ad counts.
        TTADUtils.loadPhotoDetailNum = 1
        TTADUtils.loadDownloadNum = 1
        // What androidx.startup's provider does when the process starts on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dornetec.resplash.androidx-startup")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The app's start behind the consent (given) up to MainActivity, as the launcher opens it. With
     * [adsOn] false the server is down while the splash reads the ad config, so the bundled one
     * (ads off) is taken.
     */
    private fun startMain(adsOn: Boolean = true): MainActivity {
        // Consent is given before the splash, so it goes on to MainActivity.
        repo.sharedPreferences.edit().putInt("new_privacy", 1).commit()
        // The server goes down only while the splash reads the ad config; the finally brings it
        // back even if the wait fails.
        if (!adsOn) TestServer.stop()
        val splash = try {
            Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { s -> waitUntil { s.isFinishing } }
        } finally {
            if (!adsOn) TestServer.restart()
        }
        // The launch intent taken from the splash is handed to MainActivity, as the system would
        // do.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** Taps the first photo in tab [tab]'s grid that [pick] accepts; opens the pager the tap starts. */
    private fun openDetail(
        main: MainActivity, tab: Int = 0, pick: (WallPhoto) -> Boolean = { true }
    ): Pair<WallPhotoDetailViewPagerActivity, WallPhoto> {
        // Any tab other than 0 is reached through the landscape button, so the button and the
        // fragment tag only match for tab 1.
        if (tab != 0) main.findViewById<View>(R.id.main_bottom_landscape_button)!!.performClick()
        lateinit var grid: RecyclerView
        waitUntil {
            // The tab's fragment may not have a view yet, hence the ?.; the wait lasts until a
            // photo grid with items exists.
            recyclers(main.supportFragmentManager.findFragmentByTag("$tab")?.view)
                .firstOrNull { (it.adapter?.itemCount ?: 0) > 0 && it.adapter is WallPhotoAdapter }
                ?.also { grid = it } != null
        }
        // The current list is a snapshot, so the position found here also indexes the photo that
        // is returned.
        val list = (grid.adapter as WallPhotoAdapter).currentList!!
        // Skips null placeholders and ad rows, so the row that is tapped is a photo that pick
        // accepts.
        val position = list.indexOfFirst { it != null && !it.isAd && pick(it) }
        // The row has to be laid out before it has a view holder to tap.
        grid.scrollToPosition(position)
        waitUntil { grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.photo_image_view)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val detail = Robolectric.buildActivity(WallPhotoDetailViewPagerActivity::class.java, intent).setup().get()
        // ViewPager2 tags its fragments "f" plus the item id, which here is the position, so this
        // waits for the tapped photo's own page.
        waitUntil { page(detail, position) != null }
        return detail to list[position]!!
    }

    private fun page(detail: WallPhotoDetailViewPagerActivity, position: Int) =
        detail.supportFragmentManager.findFragmentByTag("f$position")?.view

    private fun recyclers(view: View?): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the AlertDialog's title view; null for no dialog or one with no title.
     */
    private fun titleOf(dialog: android.app.Dialog?) =
        dialog?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    /** Clicks [button]; dialog buttons and permission results act on the main looper. */
    private fun click(button: View) {
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fails the test unless the latest dialog is the VIP one, found by its title.
     */
    private fun vipDialog() = (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { titleOf(it) == "VIP专享" }!!

    /**
     * The expected file depends on the download quality setting at the time of the check.
     */
    private fun downloaded(photo: WallPhoto) = File(getPhotoDownloadDir(), getDownloadFileName(photo, repo.downloadQuality))

    /** Taps [id] on the shown page; the permission result comes on the main looper. */
    private fun tap(detail: WallPhotoDetailViewPagerActivity, id: Int) =
        click(page(detail, WallPhotoDetailViewPagerActivity.clickPosition)!!.findViewById<View>(id)!!)

    @Test
    fun gridTapOpensThePagerOnThatPhotoWithItsInfoNeighboursAndSimilarPhotos() {
        val main = startMain()
        val (detail, photo) = openDetail(main)
        val pos = WallPhotoDetailViewPagerActivity.clickPosition
        val view = page(detail, pos)!!
        assertEquals("${photo.width}x${photo.height}", view.findViewById<TextView>(R.id.width_height_count_text_view)!!.text)
        // The first open of the pager shows its hint dialog.
        assertEquals("使用提示", titleOf(ShadowDialog.getLatestDialog()))
        view.findViewById<View>(R.id.user_text_view)!!.performClick()
        assertEquals(ArtistDetailActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        val tags = view.findViewById<RecyclerView>(R.id.tag_recycler_view)!!
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(PhotoTagActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        detail.findViewById<View>(R.id.share_image_view)!!.performClick()
        val chooser = shadowOf(detail).nextStartedActivity
        // Share starts a chooser; the intent it wraps carries the photo's largeCover as its text.
        assertEquals(photo.largeCover, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Similar photos from the server; a tap opens the pager on that one.
        val similar = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { similar.findViewHolderForAdapterPosition(0) != null }
        similar.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo_image_view)!!.performClick()
        assertEquals(WallPhotoDetailViewPagerActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The similar photo's tap replaces the pager's static photo list, so its first entry is no
        // longer the photo opened first.
        assertTrue(WallPhotoDetailViewPagerActivity.photoList!![0]!!.id != photo.id)
        // Swiping shows the neighbour.
        detail.findViewById<ViewPager2>(R.id.photo_detail_viewpager)!!.setCurrentItem(pos + 1, false)
        waitUntil { page(detail, pos + 1) != null }
        // The hint dialog comes on the first visit only.
        val dialogs = ShadowDialog.getShownDialogs().size
        openDetail(main)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun detailPageShowsThePhotosLikeBookmarkAndDownloadCounts() {
        val (detail, photo) = openDetail(startMain())
        val view = page(detail, WallPhotoDetailViewPagerActivity.clickPosition)!!
        // The three counts show the photo's own values as text.
        assertEquals(listOf(photo.likeCount, photo.collectCount, photo.downloadCount).map { it.toString() },
            listOf(R.id.like_count_text_view, R.id.collection_count_text_view, R.id.download_count_text_view)
                .map { view.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun photoTapOpensThePortraitOrLandscapeZoomWhoseButtonsSaveAndSetTheWallpaper() {
        val main = startMain()
        // Only a non-VIP photo is picked, so the VIP gate stays out of the way.
        val (detail, photo) = openDetail(main) { it.vip != 1 }
        tap(detail, R.id.photo_image_view)
        val zoomIntent = shadowOf(detail).nextStartedActivity
        assertEquals(PhotoZoomActivity::class.java.name, zoomIntent.component!!.className)
        val zoom = Robolectric.buildActivity(PhotoZoomActivity::class.java, zoomIntent).setup().get()
        zoom.findViewById<View>(R.id.zoom_save_photo_text)!!.performClick()
        // The zoom screen's save button writes the file to the download path.
        waitUntil { downloaded(photo).length() > 0 }
        zoom.findViewById<View>(R.id.zoom_wallpaper_text)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置壁纸完成" }
        // The shadow WallpaperManager keeps the bitmap it was given, which shows the image really
        // reached it.
        assertNotNull(shadowOf(WallpaperManager.getInstance(zoom)).getBitmap(WallpaperManager.FLAG_SYSTEM))

        val (landscape, _) = openDetail(main, tab = 1)
        tap(landscape, R.id.photo_image_view)
        // A landscape photo opens its own zoom screen.
        assertEquals(LandscapePhotoZoomActivity::class.java.name, shadowOf(landscape).nextStartedActivity.component!!.className)
    }

    @Test
    fun downloadGoesThroughTheWorkerOrTheSystemDownloaderAsSet() {
        val main = startMain()
        val (detail, photo) = openDetail(main) { it.vip != 1 }
        // The count before the tap, so that the check needs exactly one more.
        val before = repo.downloadPhotoCount
        tap(detail, R.id.download_button)
        // The counter goes up once the download ends; the file and the completion toast are
        // checked after it.
        waitUntil { repo.downloadPhotoCount == before + 1 }
        assertTrue(downloaded(photo).length() > 0)
        assertEquals(detail.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast())
        // A long press on a similar photo downloads that photo, not the page's own.
        val similar = page(detail, WallPhotoDetailViewPagerActivity.clickPosition)!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { similar.findViewHolderForAdapterPosition(0) != null }
        val similarPhotos = (similar.adapter as WallPhotoAdapter).currentList!!
        // The first similar photo that is neither VIP nor an ad, so the long press is not stopped
        // by the VIP dialog.
        val pressed = similarPhotos.indexOfFirst { it.vip != 1 && !it.isAd }
        similar.findViewHolderForAdapterPosition(pressed)!!.itemView.findViewById<View>(R.id.photo_image_view)!!.performLongClick()
        waitUntil { downloaded(similarPhotos[pressed]!!).length() > 0 }
        // A long press in the grid, with the system downloader chosen.
        repo.sharedPreferences.edit().putString("downloader", "system").commit()
        val grid = recyclers(main.supportFragmentManager.findFragmentByTag("0")?.view).first { it.adapter is WallPhotoAdapter }
        // A different photo, so the request cannot be confused with the earlier download.
        val other = (grid.adapter as WallPhotoAdapter).currentList!!.indexOfFirst { it.vip != 1 && it.id != photo.id }
        grid.findViewHolderForAdapterPosition(other)!!.itemView.findViewById<View>(R.id.photo_image_view)!!.performLongClick()
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        // Exactly one request was queued with the system downloader.
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun aFailedDownloadToastsAndCountsNothing() {
        val (detail, photo) = openDetail(startMain()) { it.vip != 1 }
        // Stopped only after the page has loaded, so just the download fails.
        TestServer.stop()
        try {
            tap(detail, R.id.download_button)
            waitUntil { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.oops) }
            // Fresh preferences start the count at 0, and a failed download leaves both the count
            // and the file untouched.
            assertEquals(0, repo.downloadPhotoCount)
            assertFalse(downloaded(photo).exists())
        } finally {
            TestServer.restart()
        }
    }

    @Test
    fun detailWallpaperButtonHandsTheImageToTheWallpaperManager() {
        val main = startMain()
        val (detail, _) = openDetail(main) { it.vip != 1 }
        tap(detail, R.id.set_as_wallpaper_button)
        // Waits until the in-progress toast has been replaced, then checks that the final one
        // reports success.
        waitUntil { ShadowToast.getTextOfLatestToast().let { it != null && it != "设置壁纸中..." } }
        assertEquals("设置壁纸完成", ShadowToast.getTextOfLatestToast())
        assertNotNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        // A set wallpaper counts once in the preferences.
        assertEquals(1, repo.wallpaperPhotoCount)
    }

    @Test
    fun vipPhotoForAUserWithoutVipAsksForAnAdOrADonationWhenAdsAreOn() {
        val (detail, photo) = openDetail(startMain()) { it.vip == 1 }
        tap(detail, R.id.download_button)
        // The negative button of the VIP dialog leads to donation, and nothing is downloaded.
        click(vipDialog().getButton(AlertDialog.BUTTON_NEGATIVE))
        assertEquals(DonationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertFalse(downloaded(photo).exists())
        tap(detail, R.id.set_as_wallpaper_button)
        // With ads on, the positive button offers the ad.
        assertEquals("观看广告", vipDialog().getButton(AlertDialog.BUTTON_POSITIVE).text)
        tap(detail, R.id.download_button)
        // After the positive button the download goes ahead and the file is written.
        click(vipDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        waitUntil { downloaded(photo).length() > 0 }
    }

    @Test
    fun vipPhotoWithAdsOffAsksForADonationOnly() {
        // With the bundled config the ads are off, so the positive button offers only a donation.
        val (detail, _) = openDetail(startMain(adsOn = false)) { it.vip == 1 }
        tap(detail, R.id.download_button)
        val dialog = vipDialog()
        assertEquals("打赏支持", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(DonationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun vipFromAPaidOrderGoesStraightThrough() {
        // A stored QQ type and uid act as a saved login, so startMain signs this account in.
        repo.sharedPreferences.edit().putString("type", "QQ").putString("uid", "step5-vip").commit()
        startMain()
        waitUntil { ResplashApplication.userIDLiveData.value != null }
        // Signed in but not yet VIP.
        assertEquals(false, ResplashApplication.userVIPLiveData.value)
        val form = FormBody.Builder().add("total_amount", "6").add("type", "vip").add("pay_type", "alipay").build()
        // The order is posted straight to the server's pay endpoint with a separate OkHttp client,
        // outside the app.
        OkHttpClient().newCall(Request.Builder().url(BuildConfig.API_BASE_URL + "comic/pay/order").post(form).build()).execute().close()
        // Marks the newest order as paid for the signed-in user's id.
        TestServer.server.setOrderPaid(TestServer.server.orders().last()["out_trade_no"], ResplashApplication.userIDLiveData.value)
        // The next start signs in again and reads VIP from the server.
        val main = startMain()
        waitUntil { ResplashApplication.userVIPLiveData.value == true }
        val (detail, photo) = openDetail(main) { it.vip == 1 }
        tap(detail, R.id.download_button)
        waitUntil { downloaded(photo).length() > 0 }
        // No VIP dialog came before the download.
        assertTrue(titleOf(ShadowDialog.getLatestDialog()) != "VIP专享")
    }

    @Test
    fun photoDetailShowsTheFullScreenAdOnTheConfiguredOpen() {
        val main = startMain()
        // photoDetailScreenAd in the server's ad config: a full-screen ad every 5th open.
        repeat(4) { openDetail(main) }
        // None of the first four opens shows the ad dialog; the fifth does.
        assertTrue(ShadowDialog.getShownDialogs().none { titleOf(it) == "感谢支持" })
        openDetail(main)
        waitUntil { titleOf(ShadowDialog.getLatestDialog()) == "感谢支持" }
    }

    /** Taps the first rank's first thumbnail; opens the single-photo screen the tap starts. */
    private fun openSingleDetail(): DuiPhotoDetailActivity {
        // Consent is set here because this path starts at the rank list, not at the splash.
        repo.sharedPreferences.edit().putInt("new_privacy", 1).commit()
        val ranks = Robolectric.buildActivity(RankListActivity::class.java).setup().get()
        lateinit var list: RecyclerView
        // The first list in the rank screen that has rows.
        waitUntil { recyclers(ranks.window.decorView).firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }?.also { list = it } != null }
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Taps the first thumbnail in the first row; its intent opens the single-photo screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo_one_image_view)!!.performClick()
        return Robolectric.buildActivity(DuiPhotoDetailActivity::class.java, shadowOf(ranks).nextStartedActivity).setup().get()
    }

    @Test
    fun rankingPhotoOpensTheSingleDetailWhoseDrawerLikesAndBookmarksOnTheDevice() {
        val dui = openSingleDetail()
        val photo = dui.photo!!
        // Tapping the photo opens the bottom drawer, which is found by its TAG once the looper has
        // idled.
        dui.findViewById<View>(R.id.photo_image_view)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = dui.supportFragmentManager.findFragmentByTag(DetailBottomNavigationDrawer.TAG)!!.view!!
        assertEquals("${photo.width}x${photo.height}", sheet.findViewById<TextView>(R.id.width_height_count_text_view)!!.text)
        // The artist's name loads later than the size text, so it is waited for.
        waitUntil { sheet.findViewById<TextView>(R.id.full_name_text_view)!!.text == photo.artist!!.username }
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.photo_three_card_view)!!.visibility)
        assertTrue(sheet.findViewById<RecyclerView>(R.id.tag_recycler_view)!!.adapter!!.itemCount > 0)
        // Like and bookmark are Room rows on the device: the labels follow the stored state.
        val like = sheet.findViewById<TextView>(R.id.like_text_view)!!
        sheet.findViewById<View>(R.id.like_button)!!.performClick()
        // Each tap flips the stored state, so a second tap turns the label back to like.
        waitUntil { like.text == dui.getString(R.string.liked) }
        sheet.findViewById<View>(R.id.like_button)!!.performClick()
        waitUntil { like.text == dui.getString(R.string.like) }
        sheet.findViewById<View>(R.id.collect_button)!!.performClick()
        waitUntil { sheet.findViewById<TextView>(R.id.collection_text_view)!!.text == dui.getString(R.string.collected) }
        sheet.findViewById<View>(R.id.set_as_wallpaper_button)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置壁纸完成" }
        sheet.findViewById<View>(R.id.large_button)!!.performClick()
        val zoom = Robolectric.buildActivity(PhotoZoomActivity::class.java, shadowOf(dui).nextStartedActivity).setup().get()
        assertFalse(zoom.isFinishing)
    }

    @Test
    fun singlePhotoDrawerStillWorksWhenTheSystemRecreatesTheScreen() {
        val dui = openSingleDetail()
        dui.findViewById<View>(R.id.photo_image_view)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val state = android.os.Bundle()
        // Saves the state as the system would before it destroys the screen; setup(state) then
        // builds a new one from it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(dui, state)
        val again = Robolectric.buildActivity(DuiPhotoDetailActivity::class.java, dui.intent).setup(state).get()
        shadowOf(Looper.getMainLooper()).idle()
        // The drawer comes back with the restored fragments, and its buttons still start the zoom
        // screen.
        val sheet = again.supportFragmentManager.findFragmentByTag(DetailBottomNavigationDrawer.TAG)!!.view!!
        sheet.findViewById<View>(R.id.large_button)!!.performClick()
        assertEquals(PhotoZoomActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun singlePhotoScreenShowsItsMenuInItsBarWhereEachItemDoesItsJob() {
        val dui = openSingleDetail()
        val photo = dui.photo!!
        val bar = dui.findViewById<ViewGroup>(androidx.appcompat.R.id.action_bar)!!
        // isShown checks that each item sits in the bar itself, not in the overflow.
        fun item(id: Int) = bar.findViewById<View>(id)!!.also { assertTrue(it.isShown) }
        item(R.id.action_show_description).performClick()
        // The description dialog takes the artist's username as its title.
        assertEquals(photo.artist!!.username, titleOf(ShadowDialog.getLatestDialog()))
        item(R.id.action_open_in_browser).performClick()
        // Open in browser starts an intent whose data is the photo's largeCover.
        assertEquals(photo.largeCover, shadowOf(dui).nextStartedActivity.dataString)
        item(R.id.action_share).performClick()
        assertEquals(photo.largeCover, shadowOf(dui).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
