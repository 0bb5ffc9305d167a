package com.dornetec.resplash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.about.AboutActivity
import com.dornetec.resplash.ui.about.ReportBugActivity
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.settings.SettingsActivity
import com.dornetec.resplash.ui.settings.WidgetSettingsActivity
import com.dornetec.resplash.ui.splash.SplashActivity
import com.dornetec.resplash.ui.web.RingWebViewActivity
import com.dornetec.resplash.ui.web.WebViewActivity
import com.dornetec.resplash.util.getAdConfig
import com.dornetec.resplash.util.setAdConfig
import com.google.android.material.navigation.NavigationView
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError
import java.net.URL
import java.lang.ref.WeakReference
import java.util.Locale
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * About, the web pages, the update check, settings and widget settings, opened as the app opens
 * them (the Mine tab's drawer, the consent dialog), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AboutSettingsTest {

    private val repository get() = GlobalContext.get().get<SharedPreferencesRepository>()
    private val pages = BuildConfig.API_BASE_URL + "comic/html/xiaomi/"
    private val adConfig = getAdConfig()

    @Before
    fun setUp() {
        TestServer.ensureStarted()
    }

    @After
    fun tearDown() {
        stopKoin()
        // The splash stores the server's ad config globally; later tests expect the one found.
        setAdConfig(adConfig)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Starts the app behind consent, opens the Mine tab and picks [actionId] in its drawer. */
    private fun fromMineDrawer(actionId: Int): Intent {
        repository.sharedPreferences.edit().putInt("new_privacy", 1).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_bottom_mine_button)!!.performClick()
        idle()
        val mine = main.supportFragmentManager.findFragmentByTag("4")!!.requireView()
        mine.findViewById<NavigationView>(R.id.drawer_navigation_view)!!.menu.performIdentifierAction(actionId, 0)
        idle()
        return shadowOf(main).nextStartedActivity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun AppCompatActivity.preferences() =
        supportFragmentManager.findFragmentById(R.id.container) as PreferenceFragmentCompat

    /** Clicks the preference [key] of [activity]'s list and returns what it started. */
    private fun click(activity: AppCompatActivity, key: String): Intent? {
        activity.preferences().findPreference<Preference>(key)!!.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aboutFromTheDrawerOpensMarketPagesFeedbackAndContact() {
        val about = open(AboutActivity::class.java, fromMineDrawer(R.id.action_about))
        // No market app on this device: the store's web page opens instead.
        val market = click(about, "market")!!
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertTrue(market.dataString!!.endsWith("pkgname=" + BuildConfig.APPLICATION_ID))
        mapOf(
            "privacy" to "privacy", "privacy_simple" to "privacy_simple",
            "privacy_sdk" to "privacy_sdk", "protocol" to "agreement"
        ).forEach { (key, page) ->
            val web = click(about, key)!!
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals("$pages$page.html", web.getStringExtra(WebViewActivity.EXTRA_URL))
        }
        assertEquals(ReportBugActivity::class.java.name, click(about, "report_bug")!!.component!!.className)
        assertNull(click(about, "check_contact"))
        assertEquals("联系我们", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.alertTitle)!!.text)
    }

    @Test
    fun webPagesLoadTheServersPagesAndTheRingtonePage() {
        // The consent dialog's agreement link, before any consent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agreement)!!.performClick()
        val web = open(WebViewActivity::class.java, shadowOf(splash).nextStartedActivity)
        val url = "${pages}agreement.html"
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("用户协议", web.supportActionBar!!.title)
        assertTrue(URL(url).readText().contains("<h1>用户协议</h1>"))

        val ring = open(RingWebViewActivity::class.java, fromMineDrawer(R.id.action_ring))
        assertEquals(RingWebViewActivity.RING_URL, shadowOf(ring.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** Asks for an update from About; returns the failure the check ended with, if any. */
    private fun checkUpdate(): UpdateError? {
        val about = open(AboutActivity::class.java, fromMineDrawer(R.id.action_about))
        var failure: UpdateError? = null
        // The app's own failure listener shows nothing; this one only tells the test the check ended.
        XUpdate.get().setOnUpdateFailureListener { failure = it }
        click(about, "check_update")
        waitUntil { failure != null || ShadowAlertDialog.getLatestAlertDialog() != null }
        return failure
    }

    @Test
    fun newerVersionOnTheServerIsOfferedAndDownloadedForTheInstaller() {
        assertNull(checkUpdate())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("是否升级到7.5版本？", shadowOf(dialog).title)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val app = RuntimeEnvironment.getApplication() as ResplashApplication
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(java.io.File(install.data!!.path!!).length() > 0)
    }

    @Test
    fun noNewerVersionOffersNothing() {
        // The app as installed in version 75, the server's latest, started anew.
        val app = RuntimeEnvironment.getApplication() as ResplashApplication
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 75
        stopKoin()
        app.onCreate()
        assertEquals(UpdateError.CHECK_NO_NEW_VERSION, checkUpdate()!!.code)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun settingsFromTheDrawerAreStoredAndApplied() {
        val intent = fromMineDrawer(R.id.action_settings)
        var settings = open(SettingsActivity::class.java, intent)
        fun choose(key: String, index: Int) {
            click(settings, key)
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
            idle()
        }
        choose("download_quality", 3)
        choose("downloader", 1)
        click(settings, "long_press_download")
        assertEquals("small", repository.downloadQuality)
        assertEquals("system", repository.downloader)
        assertFalse(repository.longPressDownload)
        choose("locale", 2)
        assertEquals("en", repository.locale)
        assertEquals(Locale.ENGLISH.language, Locale.getDefault().language)
        // The screen was recreated in the new language: open it again.
        settings = open(SettingsActivity::class.java, intent)
        // Earlier tests' activities are never destroyed in this JVM: let the night-mode change recreate only ours.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).removeAll { (it as WeakReference<*>).get() !== settings.delegate }
        choose("theme", 2)
        assertEquals("dark", repository.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun widgetSettingsOpensWithItsTitle() {
        val widget = Robolectric.buildActivity(WidgetSettingsActivity::class.java).setup().get()
        assertEquals("自动壁纸小部件设置", widget.supportActionBar!!.title)
    }
}
