/*
 * Drives the discovery tab, search, artist and showcase screens under Robolectric against
 * TestServer, and checks what each screen shows and which activity each tap starts. Each test
 * builds MainActivity, or a detail activity from an intent, and reaches a page through the
 * discovery, search, page and row helpers. It reads the intent a tap started through started,
 * which asserts the target class, and then builds that activity itself. State is shared through
 * Koin's global context and ResplashApplication's user LiveData, so setUp clears the user before
 * any activity starts and tearDown stops Koin. Follow state is checked on the server through
 * UserRepository.
 */
package com.dornetec.resplash

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.databinding.FragmentMainDiscoveryBinding
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.ui.artist.ArtistDetailActivity
import com.dornetec.resplash.ui.artist.ArtistDetailFragment
import com.dornetec.resplash.ui.artist.ArtistListActivity
import com.dornetec.resplash.ui.artist.ArtistListAdapter
import com.dornetec.resplash.ui.artist.ArtistListFragment
import com.dornetec.resplash.ui.artist.LandscapeArtistImgsFragment
import com.dornetec.resplash.ui.artist.VerticalArtistImgsFragment
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.discovery.DiscoveryFragment
import com.dornetec.resplash.ui.login.LoginActivity
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.photo.detail.DuiPhotoDetailActivity
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewPagerActivity
import com.dornetec.resplash.ui.search.SearchActivity
import com.dornetec.resplash.ui.search.SearchLandscapePhotoFragment
import com.dornetec.resplash.ui.search.SearchShowcaseFragment
import com.dornetec.resplash.ui.search.SearchVerticalPhotoFragment
import com.dornetec.resplash.ui.showcase.ShowCaseListFragment
import com.dornetec.resplash.ui.showcase.detail.ShowCaseDetailActivity
import com.dornetec.resplash.ui.showcase.detail.ShowCaseDetailAdapter
import com.dornetec.resplash.ui.splash.SplashActivity
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.TTADUtils
import com.dornetec.resplash.util.passwordMd5Encode
import com.dornetec.resplash.util.saveUserInfo
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/**
 * The discovery tab, search, artists and showcases, following them, and their detail ads,
 * from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest {

    /**
     * Both are getters, so each read looks the repository up in the current Koin context and never
     * holds on to one from a context that tearDown has already stopped.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferencesRepository>()
    private val users get() = GlobalContext.get().get<UserRepository>()

    @Before
    fun setUp() {
        TestServer.ensureStarted()
        // The signed-in user lives in statics that outlast a test: each test starts logged out.
        ResplashApplication._userInfoLiveData.value = null
        // A test that needs a signed-in user sets one up on its own through storeLoggedInUser
        // before it starts MainActivity.
        ResplashApplication._userIDLiveData.value = null
        ResplashApplication._userVIPLiveData.value = null
        // commit() writes synchronously, so the flag is stored before the first activity reads it;
        // the other test files set the same key before they launch anything.
        prefs.sharedPreferences.edit().putInt("new_privacy", 1).commit()
    }

    @After
    fun tearDown() {
        // Koin is stopped after every test, so the next test's application start can begin a fresh
        // context rather than fail on one already running.
        stopKoin()
    }

    @Test
    fun discoveryTabListsArtistsAndShowcasesAndOpensThem() {
        val discovery = discovery(startMain())
        // The tab titles are compared in tab order, so a reordered or added tab fails this check.
        assertEquals(listOf("画师", "合集"), discovery.binding().tabLayout.let { tabs ->
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        })
        val artists = page<ArtistListFragment>(discovery)
        // row(0) waits until the server's artists are in the adapter before the row is tapped.
        artists.row(0).performClick()
        // The intent carries the whole Artist as a parcelable under extra_artist, not only an id.
        assertEquals("Aki", started(ArtistDetailActivity::class.java).getParcelableExtra<Artist>("extra_artist")!!.username)
        // The served artist list has exactly four entries.
        assertEquals(4, artists.adapter!!.itemCount)

        // A showcase row opens on a tap of its photo_image_view rather than of the row itself.
        page<ShowCaseListFragment>(discovery).row(0).findViewById<View>(R.id.photo_image_view)!!.performClick()
        assertEquals("山与海", started(ShowCaseDetailActivity::class.java)
            .getParcelableExtra<ShowCaseListDetail>("extra_showcase")!!.title)
    }

    @Test
    fun aPhotoInAnArtistRowOpensItsSinglePhotoScreen() {
        val artists = page<ArtistListFragment>(discovery(startMain()))
        val row = artists.row(0)
        // photos[1] is the second photo of the first artist, the one that photo_two_image_view
        // shows.
        val shown = (artists.adapter as ArtistListAdapter).currentList!![0]!!.photos!![1]
        row.findViewById<View>(R.id.photo_two_image_view)!!.performClick()
        // The single-photo screen is built from the intent the tap started; if it is not
        // finishing, it accepted the photo it was given.
        val dui = Robolectric.buildActivity(DuiPhotoDetailActivity::class.java, started(DuiPhotoDetailActivity::class.java)).setup().get()
        assertFalse(dui.isFinishing)
        assertEquals(shown, dui.photo)
    }

    @Test
    fun searchFromTheHomeHeaderShowsPhotosAndShowcasesThatOpenTheirDetail() {
        val search = search(startMain(), "山")
        val vertical = page<SearchVerticalPhotoFragment>(search)
        val photo = vertical.row(0)
        val landscape = page<SearchLandscapePhotoFragment>(search)
        // The row is not used. Waiting for it makes sure the landscape list has loaded before
        // photos reads its currentList.
        landscape.row(0)
        val verticalList = photos(vertical)
        // The vertical page must hold only photos of type "ve" and the landscape page only "la",
        // so neither page leaks the other orientation.
        assertTrue(verticalList.all { it.type == "ve" } && photos(landscape).all { it.type == "la" })

        photo.findViewById<View>(R.id.photo_image_view)!!.performClick()
        started(WallPhotoDetailViewPagerActivity::class.java)
        // photoList and clickPosition are statics on the pager activity that the tap sets, so the
        // photo at clickPosition must be the first vertical result.
        assertEquals(verticalList[0], WallPhotoDetailViewPagerActivity.photoList!![WallPhotoDetailViewPagerActivity.clickPosition])

        page<SearchShowcaseFragment>(search).row(0).findViewById<View>(R.id.photo_image_view)!!.performClick()
        assertEquals("山与海", started(ShowCaseDetailActivity::class.java)
            .getParcelableExtra<ShowCaseListDetail>("extra_showcase")!!.title)
    }

    @Test
    fun searchWithNoMatchShowsTheEmptyState() {
        val search = search(startMain(), "no-such-wallpaper")
        // The search screen hosts three list pages. The count is checked first, so a page missing
        // from the screen is not passed over by the forEach below.
        val pages = search.supportFragmentManager.fragments.filterIsInstance<BaseSwipeRecyclerViewFragment<*>>()
        assertEquals(3, pages.size)
        // Every page waits on its own, because each one loads its results separately.
        pages.forEach { page -> waitUntil { page.binding.emptyStateLayout.root.isVisible } }
        // Only the showcase page's subtitle text is compared.
        assertEquals("没有找到相关结果", page<SearchShowcaseFragment>(search).view!!
            .findViewById<TextView>(R.id.empty_error_state_subtitle)!!.text)
    }

    @Test
    fun artistShowsServerInfoPhotosByOrientationAndInfoLinks() {
        val artist = openArtist(startMain())
        // The user content layout becomes visible only once the artist's info has come from the
        // server, so the name and count are read after it.
        waitUntil { artist.binding.userContentLayout.isVisible }
        assertEquals("Aki", artist.binding.userNameTextView.text)
        // The six photos are split by orientation below: 2 vertical + 4 landscape = 6.
        assertEquals("6", artist.binding.photosCountTextView.text)
        assertEquals(3, artist.binding.tabLayout.tabCount)

        val vertical = page<VerticalArtistImgsFragment>(artist)
        // row(1) only waits until at least two rows exist, so the exact count is asserted next.
        vertical.row(1)
        assertEquals(2, vertical.adapter!!.itemCount)
        val landscape = page<LandscapeArtistImgsFragment>(artist)
        landscape.row(3)
        assertEquals(4, landscape.adapter!!.itemCount)

        // The Pixiv icon sits on the ArtistDetailFragment page, not in the activity's own layout.
        page<ArtistDetailFragment>(artist).view!!.findViewById<View>(R.id.pixiv_image_view)!!.performClick()
        val browser = shadowOf(artist).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser intent's data is the artist's Pixiv page, built from the served pix id 101.
        assertEquals("https://www.pixiv.net/101", browser.dataString)
    }

    @Test
    fun artistListActivityListsTheServersArtists() {
        // ArtistListActivity is built with no intent extras; the list it shows must come from the
        // server alone.
        val list = Robolectric.buildActivity(ArtistListActivity::class.java).setup().get()
        // The list fragment lives in the fl_member_list container, so it is found by container id
        // rather than by type.
        val artists = list.supportFragmentManager.findFragmentById(R.id.fl_member_list) as ArtistListFragment
        artists.row(3)
        assertEquals(4, artists.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun loggedInFollowOfArtistAndShowcaseIsKeptOnTheServerAndShown() {
        // The login is stored before MainActivity starts, so the app's start signs the user in and
        // sets userIDLiveData.
        storeLoggedInUser()
        val main = startMain()
        // followed below reads userIDLiveData.value!!, so the id must be set before any follow
        // check.
        waitUntil { ResplashApplication.userIDLiveData.value != null }

        val artist = openArtist(main)
        val artistButton = artist.binding.moreTextView
        // The label changes at once on the tap, while the server write finishes later; that is why
        // the server state is awaited afterwards.
        artistButton.performClick()
        assertEquals("已关注", artistButton.text)
        waitUntil { followed("101", "artist") }
        // Rebuilding from the same intent gives a screen that knows nothing of the first one's
        // tap, so its label has to come from the server's follow record.
        val again = Robolectric.buildActivity(ArtistDetailActivity::class.java, artist.intent).setup().get()
        waitUntil { again.binding.moreTextView.text == "已关注" }
        again.binding.moreTextView.performClick()
        assertEquals("关注", again.binding.moreTextView.text)
        // A second tap unfollows, and the server record has to go as well.
        waitUntil { !followed("101", "artist") }

        val showcase = openShowcase(main)
        // A showcase's follow button sits in its header, which is row 0 of the list, not in the
        // toolbar.
        val header = showcase.binding.recyclerView.row(0).findViewById<TextView>(R.id.more_text_view)!!
        header.performClick()
        assertEquals("已关注", header.text)
        waitUntil { followed("s1", "showcase") }
        // Reopening repeats the artist check for showcases: the followed label must be read back
        // from the server.
        val reopened = Robolectric.buildActivity(ShowCaseDetailActivity::class.java, showcase.intent).setup().get()
        val shown = reopened.binding.recyclerView.row(0).findViewById<TextView>(R.id.more_text_view)!!
        waitUntil { shown.text == "已关注" }
        shown.performClick()
        waitUntil { !followed("s1", "showcase") }
    }

    @Test
    fun loggedOutFollowOpensLogin() {
        val main = startMain()
        // When no one is signed in, tapping follow opens login instead of calling the server.
        openArtist(main).binding.moreTextView.performClick()
        // started consumes the intent it checks, so the next check sees only the intent the
        // showcase tap starts.
        started(LoginActivity::class.java)
        openShowcase(main).binding.recyclerView.row(0).findViewById<View>(R.id.more_text_view)!!.performClick()
        started(LoginActivity::class.java)
    }

    @Test
    fun showcaseShowsHeaderAndEveryPhotoWhichOpenTheDetailPagerAndTheArtist() {
        val showcase = openShowcase(startMain())
        val rows = showcase.binding.recyclerView
        assertEquals("山与海", showcase.supportActionBar!!.title)
        // The description is trimmed before it is compared, so any blank lines around it in the
        // layout do not matter.
        assertEquals("远山、海岸与日落。", rows.row(0).findViewById<TextView>(R.id.showcase_content_text_view)!!.text.toString().trim())
        // The header, then every photo of the showcase: the first one has a row of its own.
        waitUntil { rows.adapter!!.itemCount > 1 }
        // currentList holds the photos and any ad entries, but not the header.
        val photos = (rows.adapter as ShowCaseDetailAdapter).currentList!!
        // The adapter's count is the list plus one for the header. For example, 11 list entries
        // give 12 rows.
        assertEquals(photos.size + 1, rows.adapter!!.itemCount)
        // Only entries that are not ads are counted, and this showcase holds ten of them.
        assertEquals(10, photos.count { !it.isAd })

        // Row 1 is the first photo, p01, because the header takes row 0.
        rows.row(1).findViewById<View>(R.id.showcase_image_view)!!.performClick()
        started(WallPhotoDetailViewPagerActivity::class.java)
        assertEquals("p01", WallPhotoDetailViewPagerActivity.photoList!![WallPhotoDetailViewPagerActivity.clickPosition]!!.id)

        // The photo row's user_container opens the photo's artist, and the intent carries that
        // artist's pix_id, 202.
        rows.row(1).findViewById<View>(R.id.user_container)!!.performClick()
        assertEquals(202, started(ArtistDetailActivity::class.java).getParcelableExtra<Artist>("extra_artist")!!.pix_id)
    }

    /** The showcase [id] opened by its id alone, once more than [rows] rows are in. */
    private fun openShowcaseById(id: String, rows: Int): ShowCaseDetailActivity {
        // Only the id extra is set, so the screen has to load the showcase and its photos from the
        // id alone.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowCaseDetailActivity::class.java)
            .putExtra(ShowCaseDetailActivity.EXTRA_SHOWCASE_ID, id)
        val showcase = Robolectric.buildActivity(ShowCaseDetailActivity::class.java, intent).setup().get()
        // For example, rows = 11 waits for at least twelve rows, the header plus eleven more.
        waitUntil { showcase.binding.recyclerView.adapter!!.itemCount > rows }
        return showcase
    }

    @Test
    fun aShowcasePhotoWithoutAnArtistShowsItUnknownAndIgnoresItsTap() {
        // With 11, the wait lasts until at least twelve rows are in, enough to reach the photo the
        // test looks for.
        val showcase = openShowcaseById("s4", 11)
        // The photo's adapter position is its list index plus one for the header row. An index of
        // 5 gives row 6.
        val position = 1 + showcase.viewModel.showcasePhotosLiveData.value!!.indexOfFirst { it.id == "p37" }
        // Scrolling first brings a row that may lie far down into the range that row() lays out.
        showcase.binding.recyclerView.scrollToPosition(position)
        val row = showcase.binding.recyclerView.row(position)
        assertEquals(showcase.getString(R.string.unknown), row.findViewById<TextView>(R.id.user_text_view)!!.text)
        row.findViewById<View>(R.id.user_container)!!.performClick()
        // A photo without an artist starts nothing, so the application has no started intent
        // queued.
        assertNull(shadowOf(showcase).nextStartedActivity)
    }

    @Test
    fun showcaseOpenedByIdAloneShowsItsPhotos() {
        // With rows = 1, the wait lasts only until the first photo row follows the header.
        val showcase = openShowcaseById("s3", 1)
        val photos = showcase.viewModel.showcasePhotosLiveData.value!!
        assertEquals("p03", photos[0]!!.id)
        // Ads are left out of the count: showcase s3 holds six real photos.
        assertEquals(6, photos.count { !it.isAd })
    }

    @Test
    fun artistAndShowcaseDetailAdsShowOnTheOpensTheConfigSchedules() {
        // A signed-in user who is not VIP: the home page starts the ad SDK with the served config.
        storeLoggedInUser()
        // The app is started through the splash screen, and MainActivity is built from the intent
        // the splash started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The ad SDK starts up without blocking, so the counters below can only be used once its
        // setup has succeeded.
        waitUntil { TTAdSdk.isInitSuccess() }

        // The served config shows a full-screen ad on every fifth open.
        TTADUtils.loadArtistDetailNum = 4
        val fourth = openArtist(main)
        // The counter goes up on the open itself; waiting for 5 makes sure the next screen is
        // built only after that increase.
        waitUntil { TTADUtils.loadArtistDetailNum == 5 }
        val fifth = Robolectric.buildActivity(ArtistDetailActivity::class.java, fourth.intent).setup().get()
        // The ad is shown in a dialog, so the wait is for both the ad object and a visible dialog.
        waitUntil { fifth.fullScreenVideoAd != null && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The earlier screen must still have no ad, which shows that only the scheduled open loads
        // one.
        assertNull(fourth.fullScreenVideoAd)

        // The showcase counter keeps its own count and follows the same pattern of 4, then 5, then
        // the ad.
        TTADUtils.loadShowcaseDetailNum = 4
        val showcaseFourth = openShowcase(main)
        val showcaseFifth = Robolectric.buildActivity(ShowCaseDetailActivity::class.java, showcaseFourth.intent).setup().get()
        waitUntil { showcaseFifth.fullScreenVideoAd != null }
        assertNull(showcaseFourth.fullScreenVideoAd)
        // The served config also puts a list ad after the sixth photo of the showcase.
        val rows = showcaseFifth.binding.recyclerView
        // Twelve rows are the header, the ten photos and one ad.
        waitUntil { rows.adapter!!.itemCount == 12 }
        // Position 7 is the ad: the header is row 0, the first six photos are rows 1 to 6, and the
        // ad comes next.
        assertEquals(R.layout.native_express_ad_container, rows.adapter!!.getItemViewType(7))
    }

    /**
     * MainActivity is built directly, without going through the splash screen.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun discovery(main: MainActivity): DiscoveryFragment {
        // The bottom artist button shows the fragment tagged "3", whose view may be created a
        // little later.
        main.findViewById<View>(R.id.main_bottom_artist_button)!!.performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("3")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("3") as DiscoveryFragment
    }

    /**
     * The binding is made from the fragment's existing view, so it reads the views that are
     * already shown rather than inflating new ones.
     */
    private fun DiscoveryFragment.binding() =
        FragmentMainDiscoveryBinding.bind(requireView())

    private fun openArtist(main: MainActivity): ArtistDetailActivity {
        page<ArtistListFragment>(discovery(main)).row(0).performClick()
        return Robolectric.buildActivity(ArtistDetailActivity::class.java, started(ArtistDetailActivity::class.java))
            .setup().get()
    }

    private fun openShowcase(main: MainActivity): ShowCaseDetailActivity {
        page<ShowCaseListFragment>(discovery(main)).row(0).findViewById<View>(R.id.photo_image_view)!!.performClick()
        return Robolectric.buildActivity(ShowCaseDetailActivity::class.java, started(ShowCaseDetailActivity::class.java))
            .setup().get()
    }

    private fun search(main: MainActivity, query: String): SearchActivity {
        // The home fragment tagged "0" holds the search entry, so its view must exist before
        // ll_search can be found.
        waitUntil { main.supportFragmentManager.findFragmentByTag("0")?.view != null }
        main.supportFragmentManager.findFragmentByTag("0")!!.requireView().findViewById<View>(R.id.ll_search)!!.performClick()
        // SearchActivity is built from the intent that the header tap started.
        val search = Robolectric.buildActivity(SearchActivity::class.java, started(SearchActivity::class.java)).setup().get()
        val toolbar = search.binding.tabLayout.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<SearchView>().single()
            .setQuery(query, true)
        return search
    }

    /**
     * This does not wait; callers pass a discovery fragment whose view already exists, and
     * single() throws unless exactly one child of type T is attached.
     */
    private inline fun <reified T : Fragment> page(discovery: DiscoveryFragment): T =
        discovery.childFragmentManager.fragments.filterIsInstance<T>().single()

    private inline fun <reified T : Fragment> page(activity: FragmentActivity): T {
        // singleOrNull keeps waiting while none, or more than one, fragment of type T is attached
        // or while its view is missing.
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.view != null }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private val BaseSwipeRecyclerViewFragment<*>.adapter get() = binding.recyclerView.adapter

    /**
     * The cast is unchecked, so a page whose adapter holds some other item type fails later, when
     * an item is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun photos(page: BaseSwipeRecyclerViewFragment<*>) = (page.adapter as PagedListAdapter<WallPhoto, *>).currentList!!

    private fun BaseSwipeRecyclerViewFragment<*>.row(position: Int) = binding.recyclerView.row(position)

    /** The row at [position] once the server's items are in, laid out on a phone-sized screen. */
    private fun RecyclerView.row(position: Int): View {
        // itemCount starts at 0 before any data arrives, so the wait lasts until the row exists in
        // the adapter.
        waitUntil { (adapter?.itemCount ?: 0) > position }
        // The list is measured 1080 wide and 7680 (1920 × 4) tall, so about four screens of rows
        // are bound at once.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920 * 4)
        // Only rows inside the laid-out height have a holder. A row further down gives null and
        // fails here, so callers scroll to such rows first.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun <T : Activity> started(type: Class<T>): Intent {
        // Reading nextStartedActivity consumes the intent, so each started activity can be checked
        // only once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A null intent gives a null class name, so the assertion fails before the !!-free return
        // passes on a null.
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    /** Registers a new account on the server and stores its login as the app does, so the app's start logs it in. */
    private fun storeLoggedInUser() {
        // nanoTime makes each address unique, so registering never clashes with an account made by
        // an earlier test.
        val email = "step6-${System.nanoTime()}@example.com"
        val password = passwordMd5Encode("step6-secret")
        runBlocking {
            users.getVerifyCode(email, "register")
            // The verification code is read back from the server that issued it for this address.
            users.registerUser(email, password, TestServer.server.verificationCode(email))
        }
        // The login is saved with the same saveUserInfo the app uses, as an email type holding the
        // encoded password.
        saveUserInfo(prefs, mapOf("type" to "email", "email" to email, "password" to password))
    }

    /**
     * The cast throws unless the result is a Success, and userIDLiveData must already hold the
     * signed-in user's id.
     */
    private fun followed(id: String, type: String) = runBlocking {
        (users.selectUserFollow(id, ResplashApplication.userIDLiveData.value!!, type) as Result.Success).value
    }
}
