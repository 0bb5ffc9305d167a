package com.dornetec.resplash.ui.autowallpaper

import android.os.Bundle
import android.view.MenuItem
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityAutoWallpaperSettingsBinding
import com.dornetec.resplash.databinding.PreferenceMasterSwitchBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.setupActionBar

/**
 * The auto-wallpaper settings: the master switch in the settings container and the next button.
 * The tree has no auto-wallpaper service yet, so neither starts anything.
 */
class AutoWallpaperSettingsActivity : BaseActivity(R.layout.activity_auto_wallpaper_settings) {

    override val viewModel: BaseViewModel? = null
    override val binding: ActivityAutoWallpaperSettingsBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle("自动壁纸")
            setDisplayHomeAsUpEnabled(true)
        }

        val masterSwitch = PreferenceMasterSwitchBinding.inflate(layoutInflater, binding.container, true)
        masterSwitch.summary.text = "自动更换壁纸"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
