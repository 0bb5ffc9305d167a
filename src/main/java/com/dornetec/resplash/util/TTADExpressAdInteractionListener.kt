/*
 * Reacts to the express render of one TTFeedAd into one container. Clicks and shows are only
 * logged; a render failure hides the container; a successful render moves the ad's view out of any
 * previous parent into the emptied container at full-screen size and makes the container visible.
 */
package com.dornetec.resplash.util

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class TTADExpressAdInteractionListener(
    private val adContainer: ViewGroup,
    private val mTTFeedAd: TTFeedAd
) : MediationExpressRenderListener {
    override fun onAdClick() {
        Log.e("TTAD", "onAdClick")
    }

    override fun onAdShow() {
        Log.e("TTAD", "onAdShow")
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
        adContainer.visibility = View.GONE
        Log.e("TTAD", "onRenderFail")
    }

    override fun onRenderSuccess(
        view: View,
        expressAdWidth: Float,
        expressAdHeight: Float,
        isSuccess: Boolean
    ) {
        Log.e("TTAD", "onRenderSuccess")
        val adView = mTTFeedAd.adView
        // Detach the ad view from any previous parent before re-adding it
        val oldParent = adView.parent as? ViewGroup
        oldParent?.removeAllViews()
        // The size comes from getScreenWidth and getScreenHeight, so expressAdWidth and
        // expressAdHeight passed to this method play no part in the layout.
        val layoutParams = FrameLayout.LayoutParams(
            getScreenWidth(),
            getScreenHeight()
        )
        // Emptying the container first leaves this ad view as its only child.
        adContainer.removeAllViews()
        adContainer.addView(adView, layoutParams)
        adContainer.visibility = View.VISIBLE
    }
}
