/*
 * Shows the auto wallpaper widget settings screen: the activity hands its layout to BaseActivity,
 * gets a SettingsViewModel from Koin and binds the existing layout. In onCreate it sets the
 * toolbar as the action bar, with a title and an up button.
 */
package com.dornetec.resplash.ui.settings

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityWidgetSettingBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.util.setupActionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class WidgetSettingsActivity : BaseActivity(R.layout.activity_widget_setting) {

    override val viewModel: SettingsViewModel by viewModel()
    /**
     * CreateMethod.BIND binds to the content view that is already set instead of inflating a new
     * one.
     */
    override val binding by viewBinding<ActivityWidgetSettingBinding>(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle(R.string.auto_wallpaper_widget_settings_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

}
