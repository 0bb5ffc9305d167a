package com.dornetec.resplash.util.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri

object CustomTabsHelper {

    /**
     * Opens [uri] in the browser. The app ships no Custom Tabs library, so [theme] (the app's
     * theme setting) has nothing to colour.
     */
    fun openCustomTab(context: Context, uri: Uri, theme: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
