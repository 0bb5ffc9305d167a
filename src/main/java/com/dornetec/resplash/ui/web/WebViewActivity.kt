/*
 * A general in-app browser: the caller passes a title and an address in the intent, and this
 * screen loads that address in a WebView with JavaScript on. The toolbar's up arrow steps back
 * through the WebView's history and leaves the screen only when there is no earlier page. The
 * companion holds the extra keys callers use and the addresses of several policy and agreement
 * pages.
 */
package com.dornetec.resplash.ui.web

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.BuildConfig
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityWebviewBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.setupActionBar

class WebViewActivity : BaseActivity(R.layout.activity_webview) {

    override val binding: ActivityWebviewBinding by viewBinding(CreateMethod.BIND)
    override var viewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are optional. A missing title gives an empty toolbar title, and a missing
        // address falls back to an empty string instead of passing null to loadUrl.
        val urlTitle = intent.getStringExtra(EXTRA_TITLE)
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        setupActionBar(R.id.toolbar) {
            setTitle(urlTitle ?: "")
            setDisplayHomeAsUpEnabled(true)
        }
        binding.webView.apply {
            loadUrl(url)
            settings.apply {
                javaScriptEnabled = true
                canGoBack()
            }
            // Keeps link navigation inside this WebView; the chrome client handles JavaScript
            // dialogs and similar browser UI.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }

        // The loading overlay is hidden straight away because no page-progress callback is hooked
        // up.
        binding.contentLoadingLayout.visibility = View.GONE

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up pops one step of web history when there is one, and otherwise behaves like the back
        // button; true consumes the item.
        return if (item.itemId == android.R.id.home) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                onBackPressed()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Callers must put the title and address under these keys for onCreate to find them.
         */
        const val EXTRA_TITLE = "extra_web_title"
        const val EXTRA_URL = "extra_web_url"
        const val RING_URL = "https://iring.diyring.cc/#/"
        /**
         * Each page path is appended directly to the build's base URL as a compile-time constant,
         * so that base must end with a slash.
         */
        const val PRIVACY_URL = BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy.html"
        const val PRIVACY_SDK_URL = BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy_sdk.html"
        const val PRIVACY_SIMPLE_URL = BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy_simple.html"
        const val PROTOCOL_URL = BuildConfig.API_BASE_URL + "comic/html/xiaomi/agreement.html"
    }
}
