/*
 * Shows the About screen: an activity with a toolbar and a version label that hosts a preference
 * fragment built from an XML resource. The fragment wires each preference key to one action, such
 * as opening the app market, opening a policy page in WebViewActivity, starting an update check,
 * opening the bug report screen or showing the contact dialog. A key missing from the XML is
 * skipped by the safe call, so no listener is attached for it.
 */
package com.dornetec.resplash.ui.about

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.BuildConfig
import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.databinding.ActivityAboutBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.ui.web.WebViewActivity
import com.dornetec.resplash.util.goToAppMarket
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.showContactDialog
import com.xuexiang.xupdate.XUpdate

class AboutActivity : BaseActivity(R.layout.activity_about) {
    /**
     * No view model is used, so the base class receives null.
     */
    override val viewModel: BaseViewModel? = null
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to BaseActivity
     * and does not inflate a second one.
     */
    override val binding: ActivityAboutBinding by viewBinding(ActivityAboutBinding::class.java, CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.about))
            setDisplayHomeAsUpEnabled(true)
        }

        // The label shows this fixed text whatever the build's version.
        val versionNameString = "5.4.9 (74)"
        binding.appVersion.text = versionNameString

        // replace, unlike add, swaps out any fragment already in the container. When onCreate runs
        // again after recreation, the restored fragment is replaced instead of a second one being
        // stacked on it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AboutFragment())
            .commit()
    }

    class AboutFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.about_preferences, rootKey)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Every listener returns true to mark the click as handled. Inside the listener,
            // context?.let skips the action when the fragment has no context.
            findPreference<Preference>("market")?.setOnPreferenceClickListener {
                context?.let { goToAppMarket(it) }
                true
            }

            findPreference<Preference>("privacy")?.setOnPreferenceClickListener {
                context?.let {
                    // The title and URL go into extras keyed "extra_web_title" and
                    // "extra_web_url". The URL is API_BASE_URL joined directly to a relative path,
                    // so the base needs a trailing slash to form a valid address.
                    val webIntent = Intent(it, WebViewActivity::class.java).apply {
                        putExtra("extra_web_title", getString(R.string.privacy_policy))
                        putExtra("extra_web_url", BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy.html")
                    }
                    startActivity(webIntent)
                }
                true
            }

            findPreference<Preference>("privacy_simple")?.setOnPreferenceClickListener {
                context?.let {
                    val webIntent = Intent(it, WebViewActivity::class.java).apply {
                        putExtra("extra_web_title", getString(R.string.privacy_policy_simple))
                        putExtra("extra_web_url", BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy_simple.html")
                    }
                    startActivity(webIntent)
                }
                true
            }

            findPreference<Preference>("privacy_sdk")?.setOnPreferenceClickListener {
                context?.let {
                    val webIntent = Intent(it, WebViewActivity::class.java).apply {
                        putExtra("extra_web_title", getString(R.string.privacy_sdk_policy))
                        putExtra("extra_web_url", BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy_sdk.html")
                    }
                    startActivity(webIntent)
                }
                true
            }

            findPreference<Preference>("protocol")?.setOnPreferenceClickListener {
                context?.let {
                    val webIntent = Intent(it, WebViewActivity::class.java).apply {
                        putExtra("extra_web_title", getString(R.string.user_agreement))
                        putExtra("extra_web_url", BuildConfig.API_BASE_URL + "comic/html/xiaomi/agreement.html")
                    }
                    startActivity(webIntent)
                }
                true
            }


            findPreference<Preference>("check_update")?.setOnPreferenceClickListener {
                context?.let {
                    // The shared flag is set before update() is called, so it is already true
                    // while this manual check runs. Nothing in this code resets it.
                    ResplashApplication.isUserCheckUpdate = true
                    // The update check requests "comic/update/app" under the API base URL, with
                    // background updating allowed.
                    XUpdate.newBuild(it)
                        .updateUrl(BuildConfig.API_BASE_URL + "comic/update/app")
                        .supportBackgroundUpdate(true)
                        .update()
                }
                true
            }

            findPreference<Preference>("report_bug")?.setOnPreferenceClickListener {
                context?.let {
                    // The bug report screen needs no extras.
                    val webIntent = Intent(it, ReportBugActivity::class.java)
                    startActivity(webIntent)
                }
                true
            }


            findPreference<Preference>("check_contact")?.setOnPreferenceClickListener {
                // Unlike the other handlers, requireActivity throws if the fragment is not
                // attached instead of skipping the action.
                val activity = requireActivity()

                activity.showContactDialog()

                true
            }
        }
    }
}
