/*
 * Checks the photo feeds, categories, tags and ranks under Robolectric against TestServer's seed,
 * mostly by the photo ids each list shows and their order. launchApp goes through SplashActivity
 * to MainActivity, and start builds any activity from an intent whose class it sets itself. page
 * waits for a fragment of a given type with a view in a FragmentManager, and loaded waits for a
 * non-empty adapter. Ad rows are filtered out of photo ids; holderAt lays a grid out at 1080 by
 * 1920 so a holder exists to tap, and pull calls SwipeRefreshLayout's private listener directly.
 * Koin is stopped after each test.
 */
package com.dornetec.resplash

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.category.landscape.LandscapeCategoryDetailActivity
import com.dornetec.resplash.ui.category.landscape.LandscapeCategoryListActivity
import com.dornetec.resplash.ui.category.landscape.LandscapeCategoryListFragment
import com.dornetec.resplash.ui.category.landscape.LandscapeHotCategoryPhotoFragment
import com.dornetec.resplash.ui.category.landscape.LandscapeNewCategoryPhotoFragment
import com.dornetec.resplash.ui.category.vertical.CategoryDetailActivity
import com.dornetec.resplash.ui.category.vertical.CategoryListActivity
import com.dornetec.resplash.ui.category.vertical.CategoryListFragment
import com.dornetec.resplash.ui.category.vertical.HotCategoryPhotoFragment
import com.dornetec.resplash.ui.category.vertical.NewCategoryPhotoFragment
import com.dornetec.resplash.ui.landscape.LandscapeActivity
import com.dornetec.resplash.ui.landscape.LandscapeHotPhotoFragment
import com.dornetec.resplash.ui.landscape.LandscapeNewPhotoFragment
import com.dornetec.resplash.ui.login.LoginActivity
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.main.MainHotAiPhotoFragment
import com.dornetec.resplash.ui.main.MainHotPhotoFragment
import com.dornetec.resplash.ui.main.MainNewPhotoFragment
import com.dornetec.resplash.ui.photo.WallPhotoFragment
import com.dornetec.resplash.ui.photo.detail.DuiPhotoDetailActivity
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewPagerActivity
import com.dornetec.resplash.ui.photo.tag.LandscapePhotoTagFragment
import com.dornetec.resplash.ui.photo.tag.PhotoTagActivity
import com.dornetec.resplash.ui.photo.tag.VerticalPhotoTagFragment
import com.dornetec.resplash.ui.rank.RankDetailActivity
import com.dornetec.resplash.ui.rank.RankImgsFragment
import com.dornetec.resplash.ui.rank.RankListActivity
import com.dornetec.resplash.ui.rank.RankListFragment
import com.dornetec.resplash.ui.search.SearchActivity
import com.dornetec.resplash.ui.splash.SplashActivity
import com.dornetec.resplash.ui.user.UserDetailActivity
import com.dornetec.resplash.util.NETWORK_ERROR_TIP
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The photo feeds, categories, tags and rankings, from the app's start (or from their
 * Activity started by intent where nothing opens it), against the stand-in server's seed.
 */
@RunWith(RobolectricTestRunner::class)
class FeedsTest {

    /**
     * A getter, so each read resolves the repository in the current test's Koin context.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferencesRepository>().sharedPreferences

    @Before
    fun setUp() {
        TestServer.ensureStarted()
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's application start a fresh context.
        stopKoin()
    }

    @Test
    fun homePagesShowTheServersPhotosAndCategoriesAndReloadOnPull() {
        // The home fragment tagged "0" hosts the new, hot, hot AI and category pages as child
        // fragments.
        val home = homePages(launchApp())
        assertEquals(listOf("p05", "p17", "p11"), photoIds(page<MainNewPhotoFragment>(home)).take(3))
        // The hot AI and hot pages must show the same first three photos, in a different order
        // from the newest page.
        assertEquals(listOf("p03", "p01", "p10"), photoIds(page<MainHotAiPhotoFragment>(home)).take(3))
        assertEquals(listOf("p03", "p01", "p10"), photoIds(page<MainHotPhotoFragment>(home)).take(3))
        assertEquals("风景", loaded(page<CategoryListFragment>(home)).currentList!![0]!!.name)
        // Each of the three photo pages is pulled in turn and must load a new list.
        listOf(page<MainNewPhotoFragment>(home), page<MainHotAiPhotoFragment>(home), page<MainHotPhotoFragment>(home))
            .forEach { pullAndWaitForANewList(it) }
    }

    @Test
    fun homeHeaderOpensSearchAndTheAvatarLoginOrTheUserPage() {
        val main = launchApp()
        main.findViewById<View>(R.id.ll_search)!!.performClick()
        // Tapping the search header starts SearchActivity.
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // With no sign-in, the avatar opens login.
        assertEquals(LoginActivity::class.java.name, avatarTarget(main, signedIn = false))

        // Storing a QQ sign-in and launching again makes the avatar open the user's own page.
        prefs.edit().putString("type", "QQ").putString("uid", "step4-test").commit()
        assertEquals(UserDetailActivity::class.java.name, avatarTarget(launchApp(), signedIn = true))
    }

    @Test
    fun aPhotoTappedInAGridOpensTheDetailPagerOnThatPhoto() {
        val main = launchApp()
        val newPage = page<MainNewPhotoFragment>(homePages(main))
        // Position 2 is the third photo in the newest list: p05, p17, then p11.
        tap(newPage, 2)
        assertEquals(
            WallPhotoDetailViewPagerActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component!!.className
        )
        val list = WallPhotoDetailViewPagerActivity.photoList!!
        // The pager's static list and clickPosition must point at the tapped photo.
        assertEquals("p11", list[WallPhotoDetailViewPagerActivity.clickPosition]!!.id)
    }

    @Test
    fun aPortraitCategoryOpensItsNewestAndHottestPhotos() {
        val main = launchApp()
        // Position 0 is the first category; the tap starts CategoryDetailActivity from the main
        // screen.
        tap(page<CategoryListFragment>(homePages(main)), 0)
        val detail = start(CategoryDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        assertEquals("风景", detail.supportActionBar!!.title)
        assertEquals(listOf("p07", "p19", "p01", "p13"), photoIds(page<NewCategoryPhotoFragment>(detail.supportFragmentManager)))
        // The same four photos come in a different order for newest and hottest.
        assertEquals(listOf("p01", "p19", "p13", "p07"), photoIds(page<HotCategoryPhotoFragment>(detail.supportFragmentManager)))
    }

    @Test
    fun landscapeTabShowsNewHotAndCategoriesAndACategoryItsLandscapePhotos() {
        val main = launchApp()
        main.findViewById<View>(R.id.main_bottom_landscape_button)!!.performClick()
        // The landscape tab's fragment is tagged "1", and its pages are children of that fragment.
        waitUntil { main.supportFragmentManager.findFragmentByTag("1")?.view != null }
        val tab = main.supportFragmentManager.findFragmentByTag("1")!!.childFragmentManager
        assertEquals(listOf("p35", "p29", "p23"), photoIds(page<LandscapeNewPhotoFragment>(tab)).take(3))
        assertEquals(listOf("p32", "p23", "p28"), photoIds(page<LandscapeHotPhotoFragment>(tab)).take(3))
        // Position 2 picks the third landscape category.
        tap(page<LandscapeCategoryListFragment>(tab), 2)
        val detail = start(LandscapeCategoryDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        assertEquals(listOf("p33", "p27", "p21"), photoIds(page<LandscapeNewCategoryPhotoFragment>(detail.supportFragmentManager)))
        assertEquals(listOf("p27", "p21", "p33"), photoIds(page<LandscapeHotCategoryPhotoFragment>(detail.supportFragmentManager)))
    }

    @Test
    fun aTagShowsItsPortraitAndLandscapePhotos() {
        // The app is launched first; the tag screen is then started by an intent that carries only
        // extra_tag_name.
        launchApp()
        val tag = start(PhotoTagActivity::class.java, Intent().putExtra("extra_tag_name", "猫"))
        assertEquals(listOf("p15", "p09", "p03"), photoIds(page<VerticalPhotoTagFragment>(tag.supportFragmentManager)))
        // The tag has three portrait photos and two landscape photos.
        assertEquals(listOf("p27", "p21"), photoIds(page<LandscapePhotoTagFragment>(tag.supportFragmentManager)))
    }

    @Test
    fun ranksListTheirThumbnailsARankOpensItsPhotosAndAThumbnailTheSinglePhotoDetail() {
        launchApp()
        val ranks = start(RankListActivity::class.java, Intent())
        val list = page<RankListFragment>(ranks.supportFragmentManager)
        assertEquals("下载榜", loaded(list).currentList!![0]!!.rank_name)
        // The first rank's row holds thumbnails; its second thumbnail opens a single photo.
        val row = holderAt(list, 0).itemView
        row.findViewById<View>(R.id.photo_two_image_view)!!.performClick()
        val dui = shadowOf(ranks).nextStartedActivity
        assertEquals(DuiPhotoDetailActivity::class.java.name, dui.component!!.className)
        // The single-photo screen gets only the photo's id, not the whole photo.
        assertEquals("p36", dui.getStringExtra("extra_photo_id"))

        // Tapping the row itself rather than a thumbnail opens the rank's full photo list.
        row.performClick()
        val detail = start(RankDetailActivity::class.java, shadowOf(ranks).nextStartedActivity)
        assertEquals(listOf("p10", "p36", "p14"), photoIds(page<RankImgsFragment>(detail.supportFragmentManager)).take(3))
    }

    @Test
    fun listsThatNothingOpensShowTheSameWhenStartedByIntent() {
        // Each list screen below is started directly and must show what the in-app pages show.
        launchApp()
        val categories = start(CategoryListActivity::class.java, Intent())
        // The seed holds six portrait categories and six landscape categories.
        assertEquals(6, loaded(page<CategoryListFragment>(categories.supportFragmentManager)).itemCount)
        val landscapeCategories = start(LandscapeCategoryListActivity::class.java, Intent())
        assertEquals(6, loaded(page<LandscapeCategoryListFragment>(landscapeCategories.supportFragmentManager)).itemCount)
        val landscape = start(LandscapeActivity::class.java, Intent()).supportFragmentManager
        assertEquals("p35", photoIds(page<LandscapeNewPhotoFragment>(landscape))[0])
        assertEquals("p32", photoIds(page<LandscapeHotPhotoFragment>(landscape))[0])
        assertEquals(6, loaded(page<LandscapeCategoryListFragment>(landscape)).itemCount)
    }

    /** The seed holds 25 portrait photos: a first page of 24 with its ad row, then the last one on scroll. */
    @Test
    fun scrollingToTheEndLoadsTheNextPageAndTheAdRowLoadsThroughTheAdSdk() {
        val newPage = page<MainNewPhotoFragment>(homePages(launchApp()))
        assertEquals(24, photoIds(newPage).size)
        // Position 18 is the ad row, and its view fills in once the ad SDK delivers.
        val ad = holderAt(newPage, 18).itemView as ViewGroup
        waitUntil { ad.childCount > 0 }
        // The ad view's first child is a TextView that shows the ad label.
        assertEquals("广告", (ad.getChildAt(0) as TextView).text)

        // Laying out the last item makes the paged list load its next page, which holds the 25th
        // photo.
        holderAt(newPage, newPage.pagedListAdapter.itemCount - 1)
        waitUntil { photoIds(newPage).size == 25 }
    }

    @Test
    fun anEmptyPageShowsTheEmptyState() {
        launchApp()
        // A category id with no photos gives the empty state.
        val detail = start(CategoryDetailActivity::class.java, Intent().putExtra("extra_cid", "no-such-category"))
        val page = page<NewCategoryPhotoFragment>(detail.supportFragmentManager)
        waitUntil { page.binding.emptyStateLayout.root.visibility == View.VISIBLE }
        assertEquals("暂无内容", page.binding.emptyStateLayout.emptyErrorStateTitle.text)
        // The list itself is hidden while the empty state shows.
        assertEquals(View.GONE, page.binding.recyclerView.visibility)
    }

    @Test
    fun withTheServerDownAListShowsTheErrorAndAPullLoadsItOnceTheServerAnswers() {
        prefs.edit().putInt("new_privacy", 1).commit()
        // The server is stopped before MainActivity starts, so the first load fails with the
        // network error.
        TestServer.stop()
        val page = try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            page<MainNewPhotoFragment>(homePages(main)).also {
                waitUntil { it.binding.errorStateLayout.root.visibility == View.VISIBLE }
                assertEquals(NETWORK_ERROR_TIP, it.binding.errorStateLayout.emptyErrorStateTitle.text)
            }
        } finally {
            // The restart runs in finally, so the server comes back even if the error check fails.
            TestServer.restart()
        }
        // The pull happens after the restart, so it reloads from a server that is answering again.
        pull(page)
        waitUntil { page.pagedListAdapter.itemCount > 0 && page.binding.recyclerView.visibility == View.VISIBLE }
        // Once items arrive, the error layout is hidden again.
        assertEquals(View.GONE, page.binding.errorStateLayout.root.visibility)
    }

    // ---------------------------------------------------------------- helpers

    /** Launches the app as a device does (consent given before), through the splash to the main screen. */
    private fun launchApp(): MainActivity {
        // commit() writes the consent synchronously, before the splash screen reads it.
        prefs.edit().putInt("new_privacy", 1).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash screen finishes after it starts MainActivity, and that started intent is used
        // to build the main screen.
        waitUntil { splash.isFinishing }
        return start(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
    }

    /**
     * setClass fills in the target, so callers can pass a plain Intent() or one with extras only.
     */
    private fun <A : AppCompatActivity> start(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /**
     * The home fragment tagged "0" must already exist, or the !! fails.
     */
    private fun homePages(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("0")!!.childFragmentManager

    private inline fun <reified F : Fragment> page(fm: FragmentManager): F {
        // The wait lasts until a fragment of type F has a view, and the first such fragment is
        // returned.
        waitUntil { fm.fragments.any { it is F && it.view != null } }
        return fm.fragments.filterIsInstance<F>().first()
    }

    /**
     * The wait lasts until the list holds at least one item, then the same adapter is returned.
     */
    private fun <T : Any> loaded(page: BaseSwipeRecyclerViewFragment<T>) = page.pagedListAdapter.also { adapter ->
        waitUntil { adapter.itemCount > 0 }
    }

    private fun photoIds(page: WallPhotoFragment): List<String> {
        loaded(page)
        // Nulls, which are placeholders a PagedList has not loaded, and ad rows are dropped,
        // leaving only real photo ids.
        return page.pagedListAdapter.currentList!!.filterNotNull().filter { !it.isAd }.map(WallPhoto::id)
    }

    /** Scrolls the grid to [position] and returns its laid-out holder. */
    private fun holderAt(page: BaseSwipeRecyclerViewFragment<*>, position: Int): RecyclerView.ViewHolder {
        val grid = page.binding.recyclerView
        // Scrolling takes effect on the next layout, so the measure and layout are repeated inside
        // the wait until the holder is bound.
        grid.scrollToPosition(position)
        waitUntil {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
            grid.findViewHolderForAdapterPosition(position) != null
        }
        return grid.findViewHolderForAdapterPosition(position)!!
    }

    /** Taps the item at [position] as a finger does: on its photo where the photo takes taps, else on the row. */
    private fun tap(page: BaseSwipeRecyclerViewFragment<*>, position: Int) {
        loaded(page)
        val row = holderAt(page, position).itemView
        (row.findViewById<View>(R.id.photo_image_view)?.takeIf { it.hasOnClickListeners() } ?: row).performClick()
    }

    private fun avatarTarget(main: MainActivity, signedIn: Boolean): String? {
        val avatar = main.findViewById<View>(R.id.header_image_view)!!
        // The wait lasts until the avatar has its listener and the sign-in state matches signedIn,
        // so the tap goes to the right screen.
        waitUntil { avatar.hasOnClickListeners() && (ResplashApplication.userInfoLiveData.value != null) == signedIn }
        avatar.performClick()
        // null means the tap started nothing.
        return shadowOf(main).nextStartedActivity?.component?.className
    }

    /** Pulls the list down as a finger does: the layout's refresh listener runs. */
    private fun pull(page: BaseSwipeRecyclerViewFragment<*>) {
        val layout = page.binding.swipeRefreshLayout
        // mListener is a private field read through reflection; it holds the refresh listener the
        // page installed.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The spinner is set first, as a real pull would do, so the page can later clear it when
        // loading ends.
        layout.isRefreshing = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun pullAndWaitForANewList(page: BaseSwipeRecyclerViewFragment<*>) {
        // The current list is kept so the check below can tell that a different list instance has
        // arrived.
        val before = loaded(page).currentList
        pull(page)
        // The comparison is by identity: the reload must publish a new, non-empty list.
        waitUntil { page.pagedListAdapter.currentList !== before && page.pagedListAdapter.itemCount > 0 }
        // The refresh spinner must be off by the end, once loading has finished.
        waitUntil { !page.binding.swipeRefreshLayout.isRefreshing }
    }
}
