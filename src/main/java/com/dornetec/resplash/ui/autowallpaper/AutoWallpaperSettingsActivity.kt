/*
 * Sets up the auto-wallpaper screen. A master switch, inflated into the container, saves its state
 * under AutoWallpaperWorker.KEY_AUTO_WALLPAPER and schedules or cancels the worker. The next
 * button asks the worker for an immediate change no matter what the switch shows. The menu opens
 * the sources screen and the history screen, and up acts as back.
 */
package com.dornetec.resplash.ui.autowallpaper

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityAutoWallpaperSettingsBinding
import com.dornetec.resplash.databinding.PreferenceMasterSwitchBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.autowallpaper.history.AutoWallpaperHistoryActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.worker.AutoWallpaperWorker

/**
 * The auto-wallpaper settings: the master switch in the settings container turns the periodic
 * change on and off, the next button changes the wallpaper now; the menu opens the sources and
 * the history.
 */
class AutoWallpaperSettingsActivity : BaseActivity(R.layout.activity_auto_wallpaper_settings) {

    /**
     * There is no view model. The switch state lives in SharedPreferences.
     */
    override val viewModel: BaseViewModel? = null
    /**
     * Binds to the layout given to BaseActivity rather than inflating another.
     */
    override val binding: ActivityAutoWallpaperSettingsBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle("自动壁纸")
            setDisplayHomeAsUpEnabled(true)
        }

        // attachToParent is true, so the switch row is added to binding.container right away.
        val masterSwitch = PreferenceMasterSwitchBinding.inflate(layoutInflater, binding.container, true)
        masterSwitch.summary.text = "自动更换壁纸"
        val prefs = sharedPreferencesRepository.sharedPreferences
        // The switch starts unchecked when the key has never been saved. The state is set before
        // the listener is attached, so restoring it does not schedule or cancel the worker.
        masterSwitch.checkbox.isChecked = prefs.getBoolean(AutoWallpaperWorker.KEY_AUTO_WALLPAPER, false)
        // Each toggle first saves the new state with apply(), which writes asynchronously, and
        // then schedules or cancels to match.
        masterSwitch.checkbox.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean(AutoWallpaperWorker.KEY_AUTO_WALLPAPER, isChecked).apply()
            if (isChecked) AutoWallpaperWorker.schedule(this) else AutoWallpaperWorker.cancel(this)
        }
        // Triggers a change immediately, separate from the switch state.
        binding.nextFab.setOnClickListener { AutoWallpaperWorker.changeNow(this) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The sources and history items handled below come from this menu.
        menuInflater.inflate(R.menu.menu_auto_wallpaper_settings, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Opens the two-tab screen where categories and artists are added to or removed from
            // the sources.
            R.id.action_auto_wallpaper_sources -> {
                startActivity(Intent(this, AutoWallpaperCollectionActivity::class.java))
                true
            }
            // Opens the history of auto-wallpaper changes.
            R.id.action_auto_wallpaper_history -> {
                startActivity(Intent(this, AutoWallpaperHistoryActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
