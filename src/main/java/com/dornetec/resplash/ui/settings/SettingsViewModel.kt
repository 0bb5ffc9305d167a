package com.dornetec.resplash.ui.settings

import com.dornetec.resplash.ui.base.BaseViewModel

/**
 * The settings screens keep their values in SharedPreferences; this view model holds nothing.
 */
class SettingsViewModel : BaseViewModel()
