/*
 * Reacts to full-screen video ad events from the TTFullScreenVideoAd SDK for the given activity.
 * When the ad closes, a donate dialog that cannot be cancelled opens for the four known type
 * values. When the video finishes or is skipped, a thanks toast appears, but only if isFullScreen
 * is true.
 */
package com.dornetec.resplash.util

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.dornetec.resplash.R
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Api: TTFullScreenVideoAd
 */
class FullScreenVideoAdListener(
    private val activity: Activity,
    private val type: String,
    private val isFullScreen: Boolean
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * The types "artist", "showcase", "photo" and "video" all open the same dialog, with an empty
     * first callback and a thanks-toast second callback. Any other type, including null, shows
     * nothing.
     */
    private fun callbackDonate(type: String?) {
        when (type) {
            "artist" -> showDonateDialogNotCancel(
                activity,
                { },
                { activity.toast(activity.getString(R.string.thanks_support), Toast.LENGTH_LONG) }
            )
            "showcase" -> showDonateDialogNotCancel(
                activity,
                { },
                { activity.toast(activity.getString(R.string.thanks_support), Toast.LENGTH_LONG) }
            )
            "photo" -> showDonateDialogNotCancel(
                activity,
                { },
                { activity.toast(activity.getString(R.string.thanks_support), Toast.LENGTH_LONG) }
            )
            "video" -> showDonateDialogNotCancel(
                activity,
                { },
                { activity.toast(activity.getString(R.string.thanks_support), Toast.LENGTH_LONG) }
            )
            else -> return
        }
    }

    override fun onAdShow() {
        Log.e("TTAD", "onFullVideoAdShow")
    }

    override fun onAdVideoBarClick() {

    }

    override fun onAdClose() {
        // Returns early so that no dialog is opened on an activity that is already destroyed.
        if (activity == null || activity.isDestroyed)
            return
        callbackDonate(type)
    }

    override fun onVideoComplete() {
        Log.e("TTAD", "onVideoComplete")
        // Completing and skipping produce the same toast; when isFullScreen is false, both events
        // are only logged.
        if (isFullScreen) {
            activity.toast(activity.getString(R.string.thanks_support), Toast.LENGTH_LONG)
        }
    }

    override fun onSkippedVideo() {
        Log.e("TTAD", "onSkippedVideo")
        if (isFullScreen) {
            activity.toast(activity.getString(R.string.thanks_support), Toast.LENGTH_LONG)
        }
    }
}
