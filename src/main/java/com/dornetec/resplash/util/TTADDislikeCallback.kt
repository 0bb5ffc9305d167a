/*
 * Handles the dislike dialog for one feed ad: choosing a reason or cancelling both clear the
 * container, destroy the TTFeedAd and hide the container with GONE. The container and the ad are
 * fixed when the callback is built.
 */
package com.dornetec.resplash.util

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd

class TTADDislikeCallback(
    private val adContainer: ViewGroup,
    private val mTTFeedAd: TTFeedAd
) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        //用户选择不喜欢原因后，移除广告展示
        adContainer.removeAllViews()
        mTTFeedAd.destroy()
        adContainer.visibility = View.GONE
    }

    /**
     * Nothing is done when the dialog appears.
     */
    override fun onShow() {}

    override fun onCancel() {
        adContainer.removeAllViews()
        mTTFeedAd.destroy()
        adContainer.visibility = View.GONE
    }
}
