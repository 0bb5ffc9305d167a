package com.dornetec.resplash.util

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * Applies the language setting: "default" follows the system, anything else is a language tag
 * such as "zh" or "en".
 */
fun applyLanguage(context: Context, language: String) {
    val locale = if (language == "default") {
        Resources.getSystem().configuration.locales[0]
    } else {
        Locale.forLanguageTag(language)
    }
    Locale.setDefault(locale)
    val resources = context.resources
    val configuration = resources.configuration
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

/**
 * Applies the theme setting: "light", "dark", or "default" to follow the system.
 */
fun applyTheme(theme: String) {
    AppCompatDelegate.setDefaultNightMode(
        when (theme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    )
}
