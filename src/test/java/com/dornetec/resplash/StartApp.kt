package com.dornetec.resplash

import android.view.View
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.splash.SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start: launches the app from its launcher as a device would, accepts the privacy
 * dialog, visits the five tabs, and writes each screen into target/screens. Run it by name
 * (see README); the stand-in server runs in the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @After
    fun tearDown() {
        // Koin's global context outlives each Robolectric application; stopping it lets the next
        // test's application start its own.
        stopKoin()
    }

    @Test
    fun start() {
        TestServer.ensureStarted()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        Screens.save(splash, "01-privacy")
        // Robolectric only records the activity the splash starts, so MainActivity is built from
        // that intent by hand.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm)!!.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        listOf(
            R.id.main_bottom_home_button to "02-home",
            R.id.main_bottom_landscape_button to "03-landscape",
            R.id.main_bottom_video_button to "04-video",
            R.id.main_bottom_artist_button to "05-discovery",
            R.id.main_bottom_mine_button to "06-mine"
        ).forEach { (button, name) ->
            main.findViewById<View>(button)!!.performClick()
            settle()
            Screens.save(main, name)
        }
    }

    /**
     * About two seconds (40 rounds of 50 ms) for background loads to post to the main looper; no
     * condition is checked, so a slower load is captured unfinished.
     */
    private fun settle() {
        repeat(40) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
