/*
 * Listens for a full-screen video ad for one named placement and shows it once cached, through
 * TTADUtils.showFullScreenVideo with the activity, the full-screen flag and the type. On a load
 * error it rolls back the matching per-type counter held in TTADUtils, so those counters are state
 * shared with TTADUtils.
 */
package com.dornetec.resplash.util

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class TTADScreenVideoAdListener(
    private val type: String,
    private val activity: Activity,
    private val isFullScreen: Boolean
) : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String) {
        Log.e("TTAD", "AdError:$message")
        // Only the six listed types touch a counter, and only a value of exactly 2 is changed:
        // loadPhotoDetailNum 2 becomes 1, while 3 stays 3; any other type string leaves every
        // counter alone.
        when (type) {
            "photo" -> {
                if (TTADUtils.loadPhotoDetailNum == 2) {
                    TTADUtils.loadPhotoDetailNum = 1
                }
            }
            "video" -> {
                if (TTADUtils.loadVideoDetailNum == 2) {
                    TTADUtils.loadVideoDetailNum = 1
                }
            }
            "showcase" -> {
                if (TTADUtils.loadShowcaseDetailNum == 2) {
                    TTADUtils.loadShowcaseDetailNum = 1
                }
            }
            "artist" -> {
                if (TTADUtils.loadArtistDetailNum == 2) {
                    TTADUtils.loadArtistDetailNum = 1
                }
            }
            "download" -> {
                if (TTADUtils.loadDownloadNum == 2) {
                    TTADUtils.loadDownloadNum = 1
                }
            }
            "wallpaper" -> {
                if (TTADUtils.loadWallpaperNum == 2) {
                    TTADUtils.loadWallpaperNum = 1
                }
            }
        }
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        Log.e("TTAD", "onFullScreenVideoAdLoad")
    }

    /**
     * Showing starts here, once the video is cached, not in onFullScreenVideoAdLoad.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        Log.e("TTAD", "onFullScreenVideoCached...")
        TTADUtils.showFullScreenVideo(activity, isFullScreen, ad, type)
    }

    override fun onFullScreenVideoCached() {
        Log.e("TTAD", "onFullScreenVideoCached")
    }
}
