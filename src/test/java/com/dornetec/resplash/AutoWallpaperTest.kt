package com.dornetec.resplash

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.autowallpaper.db.AutoWallpaperDatabase
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperCategory
import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.autowallpaper.AutoWallpaperRepository
import com.dornetec.resplash.ui.autowallpaper.AutoWallpaperCollectionActivity
import com.dornetec.resplash.ui.autowallpaper.AutoWallpaperSettingsActivity
import com.dornetec.resplash.ui.autowallpaper.artists.DiscoverAutoWallpaperArtistListFragment
import com.dornetec.resplash.ui.autowallpaper.artists.DiscoverAutoWallpaperArtistViewHolder
import com.dornetec.resplash.ui.autowallpaper.category.DiscoverAutoWallpaperCategoryListFragment
import com.dornetec.resplash.ui.autowallpaper.history.AutoWallpaper2WallPhotoFragment
import com.dornetec.resplash.ui.autowallpaper.history.AutoWallpaperHistoryActivity
import com.dornetec.resplash.ui.base.BaseSwipeRecyclerViewFragment
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.photo.detail.WallPhotoDetailViewPagerActivity
import com.dornetec.resplash.util.wallPhoto2AutoWallpaperHistory
import com.dornetec.resplash.worker.AutoWallpaperWorker
import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/**
 * Auto-wallpaper from the Mine drawer: the settings screen, choosing category and artist sources,
 * the change now and periodically through the system wallpaper manager, and the history.
 */
@RunWith(RobolectricTestRunner::class)
class AutoWallpaperTest {

    /**
     * A getter, not a stored field: Koin is stopped after each test, so every use resolves from
     * the context started for the running test.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    private val repository get() = koin<AutoWallpaperRepository>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started before anything loads, because the lists, the category photos and the worker's
        // picks all come from this server.
        TestServer.ensureStarted()
        // Robolectric starts no content provider, so androidx.startup does not initialise WorkManager:
        // each test gets its own, on this test's application, as work-testing (not served) would give it.
        val configuration = Configuration.Builder().build()
        // Replaces what WorkManager.getInstance returns, so the workers enqueued by the settings
        // screen run on this test's instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun tearDown() {
        // The application starts Koin again for the next test, and starting it while it is still
        // running would throw.
        stopKoin()
    }

    /** MainActivity's Mine tab, its drawer's auto-wallpaper item, and the screen it starts. */
    private fun openSettings(): AutoWallpaperSettingsActivity {
        // commit() writes before MainActivity is built below, so the activity starts with this
        // value already stored.
        koin<SharedPreferencesRepository>().sharedPreferences.edit().putInt("new_privacy", 1).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_bottom_mine_button)!!.performClick()
        // The Mine fragment is added under the tag "4", and its view exists only after the
        // fragment transaction has run.
        waitUntil { main.supportFragmentManager.findFragmentByTag("4")?.view != null }
        // This acts as if the drawer item were tapped. Robolectric only records the started
        // activity, so openSettings builds it from that intent.
        main.supportFragmentManager.findFragmentByTag("4")!!.requireView()
            .findViewById<NavigationView>(R.id.drawer_navigation_view)!!.menu
            .performIdentifierAction(R.id.action_auto_wallpaper, 0)
        return Robolectric.buildActivity(AutoWallpaperSettingsActivity::class.java, started(main)).setup().get()
    }

    /**
     * Pops the recorded intent. If nothing was started, or the intent was already taken, this
     * fails here.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity!!

    private fun <T : Activity> openFromMenu(activity: Activity, item: Int, type: Class<T>): T {
        shadowOf(activity).clickMenuItem(item)
        val intent = started(activity)
        // Checks the menu item starts the expected screen before building it, so a wrong target
        // fails here and not later.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Reads the table directly, newest first, so the checks do not depend on the repository or the
     * screens.
     */
    private fun history(): List<String> =
        koin<AutoWallpaperDatabase>().openHelper.readableDatabase
            .query("SELECT photo_id FROM auto_wallpaper_history ORDER BY created_at DESC").use { c ->
                List(c.count) { c.moveToPosition(it); c.getString(0) }
            }

    /**
     * Null until something sets a system wallpaper.
     */
    private fun wallpaper() = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)

    /** The server's portrait photos of category [cid], through the app's own service. */
    private fun categoryPhotos(cid: String) = runBlocking {
        // Only the first page of up to 50 photos, so a photo the worker picks must be among these
        // for the membership check to hold.
        koin<PhotoService>().getMyServicePhoto(1, 50, cid, "ve", "new").photoList!!
    }

    @Test
    fun settingsShowTheMasterSwitchAndOpenTheSourcesAndTheHistory() {
        val settings = openSettings()
        assertFalse(settings.findViewById<SwitchMaterial>(android.R.id.checkbox)!!.isChecked)
        assertNotNull(settings.findViewById<View>(R.id.next_fab))
        val sources = openFromMenu(settings, R.id.action_auto_wallpaper_sources, AutoWallpaperCollectionActivity::class.java)
        // Two pages, categories then artists. The artist list is page 1.
        assertEquals(2, sources.binding.viewPager.adapter!!.count)
        openFromMenu(settings, R.id.action_auto_wallpaper_history, AutoWallpaperHistoryActivity::class.java)
    }

    private fun rows(fragment: BaseSwipeRecyclerViewFragment<*>): RecyclerView {
        // Rows are bound after the server answers, and every check after this uses row 0.
        waitUntil { fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        return fragment.binding.recyclerView
    }

    private fun addButton(list: RecyclerView) =
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.add_button)!!

    @Test
    fun addingAndRemovingACategoryOrAnArtistIsStoredAndShownSelected() {
        val sources = openFromMenu(openSettings(), R.id.action_auto_wallpaper_sources, AutoWallpaperCollectionActivity::class.java)
        val fragments = sources.supportFragmentManager.fragments
        val categoryList = fragments.filterIsInstance<DiscoverAutoWallpaperCategoryListFragment>().single()
        val categories = rows(categoryList)

        addButton(categories).performClick()
        // The id is read after the click, but the adapter's list is the same loaded page, so row 0
        // is the added category.
        val first = categoryList.pagedListAdapter.currentList!![0]!!.id
        waitUntil { runBlocking { repository.getAutoWallpaperCategories() }.map { it.id } == listOf(first) }
        // Once the category is stored, the row's button switches to the remove icon. Clicking it
        // again removes the category.
        waitUntil { shadowOf(addButton(categories).drawable).createdFromResId == R.drawable.ic_remove_circle_outline_24dp }
        addButton(categories).performClick()
        waitUntil { runBlocking { repository.getAutoWallpaperCategories() }.isEmpty() }

        sources.binding.viewPager.currentItem = 1
        waitUntil { sources.supportFragmentManager.fragments.any { it is DiscoverAutoWallpaperArtistListFragment } }
        val artistList = sources.supportFragmentManager.fragments.filterIsInstance<DiscoverAutoWallpaperArtistListFragment>().single()
        val artists = rows(artistList)
        addButton(artists).performClick()
        waitUntil { runBlocking { repository.getAutoWallpaperArtists() }.size == 1 }
        waitUntil { shadowOf(addButton(artists).drawable).createdFromResId == R.drawable.ic_remove_circle_outline_24dp }
        // An artist with no photos shows in a row and is added without a cover.
        (artists.findViewHolderForAdapterPosition(0) as DiscoverAutoWallpaperArtistViewHolder)
            .bind(Artist(999, "none", null, "vip", emptyList()), emptyList(), artistList.itemEventCallback)
        addButton(artists).performClick()
        // Found by id 999 because the artist added first is still stored.
        waitUntil { runBlocking { repository.getAutoWallpaperArtists() }.any { it.pix_id == 999 && it.cover == null } }
    }

    @Test
    fun nextSetsAPhotoOfASelectedSourceAsTheWallpaperAndRecordsIt() {
        // Stored before the screen opens, so this category is the only source.
        runBlocking { repository.addCategoryToAutoWallpaper(AutoWallpaperCategory("2", "动漫", null, 1L)) }
        val settings = openSettings()
        // Waits on the history row, which is written only after a change goes through.
        settings.findViewById<View>(R.id.next_fab)!!.performClick()
        waitUntil { history().isNotEmpty() }
        assertTrue(history().single() in categoryPhotos("2").map { it.id })
        assertNotNull(wallpaper())
    }

    @Test
    fun aVipOnlySourceChangesNothingForAUserWithoutVip() {
        runBlocking { repository.addCategoryToAutoWallpaper(AutoWallpaperCategory("6", null, null, 1L)) }
        openSettings().findViewById<View>(R.id.next_fab)!!.performClick()
        // With no change there is nothing to wait for in history, so the test waits until every
        // worker run has finished before checking that nothing happened.
        waitUntil {
            WorkManager.getInstance(app).getWorkInfosByTag(AutoWallpaperWorker::class.java.name).get()
                .let { works -> works.isNotEmpty() && works.all { it.state.isFinished } }
        }
        assertTrue(history().isEmpty())
        assertNull(wallpaper())
    }

    @Test
    fun theMasterSwitchChangesTheWallpaperPeriodicallyUntilTurnedOff() {
        runBlocking { repository.addCategoryToAutoWallpaper(AutoWallpaperCategory("3", null, null, 1L)) }
        val switch = openSettings().findViewById<SwitchMaterial>(android.R.id.checkbox)!!
        // Turning the switch on changes the wallpaper once and enqueues unique periodic work.
        switch.performClick()
        waitUntil { history().isNotEmpty() }
        assertNotNull(wallpaper())
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(AutoWallpaperWorker.AUTO_WALLPAPER_WORK).get().single() }
        // Periodic work returns to ENQUEUED between runs, so ENQUEUED does not mean it has not
        // run.
        waitUntil { work().state == WorkInfo.State.ENQUEUED }
        switch.performClick()
        waitUntil { work().state == WorkInfo.State.CANCELLED }
        // The default is true, so a missing key also fails. The switch must store false.
        assertFalse(koin<SharedPreferencesRepository>().sharedPreferences.getBoolean(AutoWallpaperWorker.KEY_AUTO_WALLPAPER, true))
    }

    @Test
    fun historyListsNewestFirstOpensTheDetailPagerAndClears() {
        // created_at is set by hand (1 and 2), so newest first gives newer, then older, whatever
        // the real times.
        val (older, newer) = categoryPhotos("1").take(2)
        runBlocking {
            repository.addAutoWallpaperHistory(wallPhoto2AutoWallpaperHistory(older).copy(created_at = 1L))
            repository.addAutoWallpaperHistory(wallPhoto2AutoWallpaperHistory(newer).copy(created_at = 2L))
        }
        val screen = openFromMenu(openSettings(), R.id.action_auto_wallpaper_history, AutoWallpaperHistoryActivity::class.java)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<AutoWallpaper2WallPhotoFragment>().single()
        val list = rows(fragment)
        assertEquals(listOf(newer.id, older.id), fragment.pagedListAdapter.currentList!!.map { it.id })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo_image_view)!!.performClick()
        assertEquals(WallPhotoDetailViewPagerActivity::class.java.name, started(screen).component!!.className)
        // The pager takes its photos and position from static fields. Position 0 must hold the
        // newest photo.
        assertEquals(newer.id, WallPhotoDetailViewPagerActivity.photoList!![WallPhotoDetailViewPagerActivity.clickPosition]!!.id)

        shadowOf(screen).clickMenuItem(R.id.action_clear_history)
        // Clearing must empty both the shown list and the table.
        waitUntil { fragment.pagedListAdapter.itemCount == 0 }
        assertTrue(history().isEmpty())
    }
}
