/*
 * Receives feed ad load results for one container: an error or an empty list hides the container,
 * otherwise the first ad is passed to TTADUtils.showFeedAd with the activity and container.
 */
package com.dornetec.resplash.util

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class TTADFeedAdLoadListener(
    private val adContainer: ViewGroup,
    private val context: Activity
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String) {
        Log.e("TTAD", "加载广告失败:$message")
        adContainer.visibility = View.GONE
    }

    override fun onFeedAdLoad(list: MutableList<TTFeedAd>) {
        if (list.isEmpty()) {
            Log.e("TTAD", "加载广告成功，但返回的列表为空")
            adContainer.visibility = View.GONE
            return
        }

        Log.e("TTAD", "加载广告成功")
        // Only the first ad is used; any others in the list are ignored.
        val ad = list[0]

        TTADUtils.showFeedAd(context, ad, adContainer)
    }
}
