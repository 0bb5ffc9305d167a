/*
 * Shows a launch screen that first either asks for privacy consent or loads the ad configuration,
 * then may display a full-screen splash ad before opening MainActivity. Control runs onCreate →
 * loadADConfig → loadSplashAd → initAdLoader → SDK callbacks → showSplashAd, and each load
 * failure, render failure or ad close ends in goToMainActivity. mForceGoMain, set in onStop once a
 * privacy value is stored, makes the next onResume jump straight to the main screen. Back and Home
 * key presses are consumed, so keys cannot leave this screen.
 */
package com.dornetec.resplash.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dornetec.resplash.R
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.ttad.ADConfigViewModel
import com.dornetec.resplash.ui.widget.PrivacyDialog
import com.dornetec.resplash.util.TTADUtils
import com.dornetec.resplash.util.error
import com.dornetec.resplash.util.getAdConfig
import com.dornetec.resplash.util.getScreenHeight
import com.dornetec.resplash.util.getScreenHeightDp
import com.dornetec.resplash.util.getScreenWidth
import com.dornetec.resplash.util.getScreenWidthDp
import com.dornetec.resplash.util.setAdConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    companion object {
        const val TAG = "SplashActivity"
        /**
         * Milliseconds; the ad request below waits AD_TIME_OUT + 500 = 3500 ms before giving up.
         */
        const val AD_TIME_OUT = 3000
    }

    private val viewModel: ADConfigViewModel by viewModel()
    private val sharedPreferencesRepository: SharedPreferencesRepository by inject()

    private var mAdUnitId: String = ""
    private var mSplashContainer: FrameLayout? = null
    /**
     * Written only in onStop and read only in onResume, so leaving this screen and coming back
     * goes straight to MainActivity.
     */
    private var mForceGoMain = false
    private var mForceLoadBottom = false

    private var codeCountDownTimer: CodeCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // A stored value of -1 leads to the privacy dialog instead of loading the ad
        // configuration; any other value proceeds to load it.
        if (sharedPreferencesRepository.getNewPrivacy() != -1) {
            loadADConfig()
        } else {
            PrivacyDialog(this@SplashActivity, sharedPreferencesRepository).show()
        }
    }

    override fun onResume() {
        // Checked before super.onResume so a return from another screen, such as after an ad
        // click, skips the splash.
        if (mForceGoMain) {
            goToMainActivity()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (sharedPreferencesRepository.getNewPrivacy() != -1) {
            mForceGoMain = true
        }
    }

    private fun loadADConfig() {
        // Each emission stores the config and then decides again; a null emission falls back to
        // the config read from assets. setAdConfig runs first because the routing below reads it
        // back through getAdConfig.
        viewModel.getAdConfigLiveData().observe(this, {
            setAdConfig(
                when (it) {
                    null -> TTADUtils.loadAssetsADConfig()
                    else -> it
                }
            )
            when {
                getAdConfig()?.splashAd?.showAd == true -> loadSplashAd()
                else -> goToMainActivity()
            }
        })
    }

    private fun loadSplashAd() {
        mSplashContainer = findViewById(R.id.splash_container)

        // Used when the config has no splash ad entry or no position id.
        mAdUnitId = getAdConfig()?.splashAd?.ttAdPositionId ?: "102217303"

        initAdLoader()
    }

    private fun initAdLoader() {
        // Image size is given in pixels and the express view size in dp, both covering the full
        // screen.
        val adLoadSlot: AdSlot = AdSlot.Builder()
            .setCodeId(mAdUnitId)
            .setImageAcceptedSize(getScreenWidth(), getScreenHeight())
            .setExpressViewAcceptedSize(
                getScreenWidthDp().toFloat(),
                getScreenHeightDp().toFloat()
            )
            .build()

        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adLoadSlot,
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(p0: CSJSplashAd?) {

                }

                // Any load error is reported with the SDK message and the user continues to
                // MainActivity, so an ad problem never blocks startup.
                override fun onSplashLoadFail(csjAdError: CSJAdError) {
                    this@SplashActivity.error(csjAdError.msg)
                    goToMainActivity()
                }

                override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                    this@SplashActivity.error("load splash ad success ")
                    // Swaps the placeholder for the ad container; the !! throws if the layout has
                    // no splash_holder view.
                    mSplashContainer?.visibility = View.VISIBLE
                    findViewById<View>(R.id.splash_holder)!!.visibility = View.GONE
                    showSplashAd(csjSplashAd)
                }

                override fun onSplashRenderFail(
                    csjSplashAd: CSJSplashAd,
                    csjAdError: CSJAdError
                ) {
                    this@SplashActivity.error(csjAdError.msg)
                    goToMainActivity()
                }
            }, AD_TIME_OUT + 500
        )
    }

    fun showSplashAd(csjSplashAd: CSJSplashAd) {
        val mSplashAdListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(p0: CSJSplashAd) {
            }

            // Closing the ad is the normal way out of the ad screen.
            override fun onSplashAdClose(p0: CSJSplashAd, p1: Int) {
                goToMainActivity()
                finish()
            }

            override fun onSplashAdClick(p0: CSJSplashAd) {
            }
        }
        csjSplashAd.setSplashAdListener(mSplashAdListener)
        csjSplashAd.showSplashView(mSplashContainer)

    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Clears any ad view from the container before the activity finishes.
        findViewById<ViewGroup>(R.id.splash_container)!!.removeAllViews()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish callbacks after the activity is gone.
        if (codeCountDownTimer != null) {
            codeCountDownTimer?.cancel()
            codeCountDownTimer = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks the key as handled, so the default back behaviour does not run.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    interface CountDownTimerFinish {
        fun finish()
    }

    /**
     * Counts down from millisInFuture, rewriting timeTextView each interval and calling
     * countDownTimerFinish at the end; with a null callback the end does nothing.
     */
    class CodeCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val timeTextView: TextView,
        private val countDownTimerFinish: CountDownTimerFinish?
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the seconds: 2999 ms left shows 2.
            timeTextView.text = "跳过广告 " + millisUntilFinished / 1000 + "秒"
        }

        override fun onFinish() {
            countDownTimerFinish?.finish()
        }
    }
}
