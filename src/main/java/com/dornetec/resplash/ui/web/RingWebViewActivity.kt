/*
 * Shows one fixed web page in an embedded WebView with JavaScript on, under a toolbar titled with
 * the ring action string. The toolbar's up arrow steps back through the page history before it
 * leaves the screen. The companion holds extra keys and several page addresses built from the
 * build's base URL.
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
import com.dornetec.resplash.databinding.ActivityWebviewRingBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.base.BaseViewModel
import com.dornetec.resplash.util.setupActionBar

class RingWebViewActivity : BaseActivity(R.layout.activity_webview_ring) {

    override val binding: ActivityWebviewRingBinding by viewBinding(CreateMethod.BIND)
    override var viewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.action_ring))
            setDisplayHomeAsUpEnabled(true)
        }
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app. WebChromeClient supplies browser-style hooks such as JavaScript dialogs.
        binding.webView.apply {
            loadUrl(RING_URL)
            settings.apply {
                javaScriptEnabled = true
                canGoBack()
            }
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }

        // The loading overlay is hidden at once because page progress is not tracked here.
        binding.contentLoadingLayout.visibility = View.GONE

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes back one page while the WebView has history and exits only from the first page;
        // returning true marks the item as handled.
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
        const val EXTRA_TITLE = "extra_web_title"
        const val EXTRA_URL = "extra_web_url"
        const val RING_URL = "https://iring.diyring.cc/#/"
        /**
         * These are compile-time constants, and the path is appended directly, so the base URL has
         * to end with a slash.
         */
        const val PRIVACY_URL = BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy.html"
        const val PROTOCOL_URL = BuildConfig.API_BASE_URL + "comic/html/xiaomi/agreement.html"
    }
}
