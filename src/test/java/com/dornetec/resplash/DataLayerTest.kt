/*
 * Checks the data layer under Robolectric, with the application's Koin graph and TestServer: every
 * repository can be resolved, and photo listings come through PhotoRepository's paged listing and
 * PhotoDataSource's pages. It also covers the raw ad-config response, and how the listing's
 * refresh state ends for a category with no photos and for a server that has stopped. setUp starts
 * the server and clears the ad config so pages carry no ad rows. tearDown stops Koin so the next
 * test's application can start it again.
 */
package com.dornetec.resplash

import androidx.paging.PagedList
import org.robolectric.RuntimeEnvironment
import com.dornetec.resplash.data.photo.PhotoService
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.artist.ArtistListRepository
import com.dornetec.resplash.domain.artist.ArtistRepository
import com.dornetec.resplash.domain.autowallpaper.AutoWallpaperRepository
import com.dornetec.resplash.domain.billing.BillingRepository
import com.dornetec.resplash.domain.category.CategoryListRepository
import com.dornetec.resplash.domain.collection.CollectionRepository
import com.dornetec.resplash.domain.donation.DonationConfigRepository
import com.dornetec.resplash.domain.login.LoginRepository
import com.dornetec.resplash.domain.pay.PayRepository
import com.dornetec.resplash.domain.photo.PhotoDataSource
import com.dornetec.resplash.domain.photo.PhotoRepository
import com.dornetec.resplash.domain.rank.RankListRepository
import com.dornetec.resplash.domain.search.artist.SearchArtistListRepository
import com.dornetec.resplash.domain.search.showcase.SearchShowCaseRepository
import com.dornetec.resplash.domain.showcase.ShowCaseRepository
import com.dornetec.resplash.domain.tbk.TBKRepository
import com.dornetec.resplash.domain.ttad.ADConfigRepository
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.domain.video.VideoRepository
import com.dornetec.resplash.domain.video.category.VideoCategoryListRepository
import com.dornetec.resplash.util.NetworkState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.dornetec.resplash.util.setAdConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * A getter, so each test reads the graph that its own application started.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        TestServer.ensureStarted()
        setAdConfig(null) // pages as the server gives them, without list ad rows
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun applicationStartsWithEveryRepository() {
        // The application under test is the app's own class, which is what starts the graph read
        // below.
        assertTrue(RuntimeEnvironment.getApplication() is ResplashApplication)
        listOf(
            PhotoRepository::class, ArtistRepository::class, RankListRepository::class,
            CategoryListRepository::class, VideoCategoryListRepository::class, ArtistListRepository::class,
            SearchArtistListRepository::class, TBKRepository::class, VideoRepository::class,
            ShowCaseRepository::class, SearchShowCaseRepository::class, CollectionRepository::class,
            UserRepository::class, LoginRepository::class, ADConfigRepository::class,
            DonationConfigRepository::class, BillingRepository::class, AutoWallpaperRepository::class,
            PayRepository::class, SharedPreferencesRepository::class
        ).forEach { @Suppress("UNCHECKED_CAST") koin.get(it as kotlin.reflect.KClass<Any>, null, null) }
    }

    @Test
    fun categoryListingShowsThePortraitPhotosOfThatCategoryNewestFirst() {
        // Category "1", type "ve", newest first by date_added; the paging work runs on
        // GlobalScope.
        val listing = koin.get<PhotoRepository>().getPhotos("", "1", "ve", "date_added", GlobalScope)
        var photos: PagedList<WallPhoto>? = null
        // LiveData delivers nothing without an active observer, and with no lifecycle in a unit
        // test observeForever provides one.
        listing.pagedList.observeForever { photos = it }
        waitUntil { !photos.isNullOrEmpty() }
        // The listing gives exactly these four photos in this order.
        assertEquals(listOf("p07", "p19", "p01", "p13"), photos!!.map { it.id })
    }

    @Test
    fun nextPageContinuesTheFirst() = runBlocking {
        // Built directly so that each page can be asked for by number and size.
        val source = PhotoDataSource(koin.get<PhotoService>(), "", "1", "ve", "date_added", GlobalScope)
        assertEquals(listOf("p07", "p19"), source.getPage(1, 2)!!.map { it.id })
        // Page 2 of size 2 goes on where page 1 ended, giving the same four photos in the same
        // order as the listing.
        assertEquals(listOf("p01", "p13"), source.getPage(2, 2)!!.map { it.id })
    }

    @Test
    fun rawAdConfigRequestGivesTheServersConfigText() = runBlocking {
        val result = koin.get<ADConfigRepository>().getADConfigResponse(1, "xiaomi")
        // The body is the config text itself, which contains the "splashAd" key.
        assertTrue(result is Result.Success && result.value.body()!!.contains("\"splashAd\""))
    }

    @Test
    fun unknownCategoryGivesAnEmptyPage() {
        val listing = koin.get<PhotoRepository>().getPhotos("", "no-such-category", "ve", "date_added", GlobalScope)
        var state: NetworkState? = null
        listing.refreshState.observeForever { state = it }
        // Loading starts only when the paged list has an observer; without this the refresh state
        // would never leave its start.
        listing.pagedList.observeForever { }
        // Waits past LOADING, so the state checked is the one the load ended in.
        waitUntil { state != null && state != NetworkState.LOADING }
        assertEquals(NetworkState.EMPTY, state)
    }

    @Test
    fun serverDownEndsInTheErrorState() {
        // Stopped before the listing is made, so the first load fails.
        TestServer.stop()
        try {
            val listing = koin.get<PhotoRepository>().getPhotos("", "1", "ve", "date_added", GlobalScope)
            var state: NetworkState? = null
            listing.refreshState.observeForever { state = it }
            listing.pagedList.observeForever { }
            // ERROR is checked with is, since it is a type here, while EMPTY and LOADING are
            // single values compared by equality.
            waitUntil { state is NetworkState.ERROR }
        } finally {
            // Restarted in finally, so the tests that follow have a server even when this wait
            // fails.
            TestServer.restart()
        }
    }
}
