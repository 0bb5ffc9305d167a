/*
 * Runs the settings screen. The activity sets up the toolbar and puts a SettingsFragment into the
 * container, and the fragment inflates its preference list from XML. Listeners apply changes to
 * the locale and theme preferences as they are made.
 */
package com.dornetec.resplash.ui.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivitySettingsBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.applyLanguage
import com.dornetec.resplash.util.applyTheme
import com.dornetec.resplash.util.setupActionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's settings (language, theme, quality, downloader, long-press download, layout). The
 * list writes the default shared preferences under the keys SharedPreferencesRepository reads.
 */
class SettingsActivity : BaseActivity(R.layout.activity_settings) {

    override val viewModel: SettingsViewModel by viewModel()
    override val binding: ActivitySettingsBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle("设置")
            setDisplayHomeAsUpEnabled(true)
        }

        // replace runs on every onCreate, including after a rotation or the recreate() below, so a
        // fresh SettingsFragment takes the container each time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SettingsFragment())
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is treated as back, which closes this screen.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.settings_preferences, rootKey)

            // Language and theme take effect at once; the other settings are read when used.
            findPreference<Preference>("locale")?.setOnPreferenceChangeListener { _, newValue ->
                applyLanguage(requireContext().applicationContext, newValue as String)
                // Recreating the host activity redraws its text after applyLanguage. Returning
                // true lets the preference store the new value.
                activity?.recreate()
                true
            }
            findPreference<Preference>("theme")?.setOnPreferenceChangeListener { _, newValue ->
                applyTheme(newValue as String)
                true
            }
        }
    }
}
