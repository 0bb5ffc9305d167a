/*
 * Drives SplashActivity and MainActivity through Robolectric against the server that TestServer
 * starts. Consent is read from the "new_privacy" preference: tests that skip the dialog write it
 * before building an activity, and the others click through the dialogs found with ShadowDialog.
 * Background loads are awaited with waitUntil, and stopKoin after each test clears the global Koin
 * context between tests.
 */
package com.dornetec.resplash

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.splash.SplashActivity
import com.dornetec.resplash.ui.widget.PrivacyDialog
import com.dornetec.resplash.ui.widget.SecondPrivacyDialog
import com.dornetec.resplash.util.getAdConfig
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app's start as Android runs it: the launcher SplashActivity behind the privacy consent,
 * its ad config, and MainActivity's five tabs, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, not a field: it resolves the repository from whatever Koin context is current at
     * each call.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferencesRepository>().sharedPreferences

    @Before
    fun setUp() {
        TestServer.ensureStarted()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    @Test
    fun acceptedConsentIsStoredAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog() is PrivacyDialog)
        click(R.id.dialog_confirm)
        // The -1 default tells a key that was never written apart from a stored choice; accepting
        // writes 1.
        assertEquals(1, prefs.getInt("new_privacy", -1))
        // nextStartedActivity consumes the recorded intent, and its component shows that the
        // splash handed off to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun declinedConsentAsksAgainThenLeavesWithoutConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Cancel on the first dialog shows a second one; confirm there returns to the first, and
        // cancelling both in turn ends the splash.
        click(R.id.dialog_cancel)
        assertTrue(ShadowDialog.getLatestDialog() is SecondPrivacyDialog)
        click(R.id.dialog_confirm)
        assertTrue(ShadowDialog.getLatestDialog() is PrivacyDialog)
        click(R.id.dialog_cancel)
        click(R.id.dialog_cancel)
        assertTrue(splash.isFinishing)
        // The key was never written, so declining stores nothing.
        assertEquals(-1, prefs.getInt("new_privacy", -1))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterLaunchTakesTheServersAdConfigOrFallsBackToTheBundledOne() {
        // commit, not apply, so the flag is stored before the splash starts.
        prefs.edit().putInt("new_privacy", 1).commit()
        val online = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // waitUntil spins the main looper until the splash finishes, letting the background
        // ad-config request complete.
        waitUntil { online.isFinishing }
        assertEquals("stub-app", getAdConfig()?.appId)
        // With the server down, the config comes from the bundled one, whose showAd is false; the
        // finally restarts the server, which every later test in the JVM shares.
        TestServer.stop()
        try {
            val offline = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            waitUntil { offline.isFinishing }
            assertEquals(false, getAdConfig()?.showAd)
            // The intent the offline splash started is passed on, so MainActivity opens as it
            // would after the splash.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(offline).nextStartedActivity)
                .setup().get()
            assertFalse(main.isFinishing)
        } finally {
            TestServer.restart()
        }
    }

    @Test
    fun eachTabShowsTheServersFirstItemsAndBackTwiceLeaves() {
        // A stored third-party sign-in: MainActivity logs it in again, so the mine header is the server's.
        prefs.edit().putInt("new_privacy", 1).putString("type", "QQ").putString("uid", "start-test").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        listOf(
            R.id.main_bottom_home_button, R.id.main_bottom_landscape_button,
            R.id.main_bottom_video_button, R.id.main_bottom_artist_button
        ).forEachIndexed { tab, button ->
            main.findViewById<View>(button)!!.performClick()
            // The tab index doubles as the fragment tag ("0" to "3"); each tab counts as ready
            // once its first RecyclerView has items.
            waitUntil { (tabRecyclers(main, tab).firstOrNull()?.adapter?.itemCount ?: 0) > 0 }
        }
        // Both discovery pages: artists and showcases.
        waitUntil { tabRecyclers(main, 3).count { (it.adapter?.itemCount ?: 0) > 0 } == 2 }
        main.findViewById<View>(R.id.main_bottom_mine_button)!!.performClick()
        waitUntil {
            // Waits for the header text that the server's sign-in answer puts there.
            main.supportFragmentManager.findFragmentByTag("4")?.view
                ?.findViewById<TextView>(R.id.user_name_text_view)?.text == "QQ用户"
        }

        // The first back only shows the toast; the second, right after it, finishes the activity.
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        // Leaving gives back the network callback that the start registered.
        val connectivity = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        // One callback is registered while the activity lives, and destroy must remove it.
        assertEquals(1, connectivity.networkCallbacks.size)
        controller.destroy()
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    private fun tabRecyclers(main: MainActivity, tab: Int) =
        main.supportFragmentManager.findFragmentByTag("$tab")?.view?.let { recyclers(it) } ?: emptyList()

    /**
     * Collects RecyclerViews depth-first in child order, so firstOrNull is the first one in the
     * layout tree.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }
}
