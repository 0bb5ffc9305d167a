/*
 * Runs the app's ad flow on top of TTAdSdk. initTTAd starts the SDK when the config allows ads.
 * loadDetailAD decides, per detail screen, whether a visit requests a reward, full-screen or
 * half-screen video, and loadListAd and showFeedAd load one native feed ad and place it in a
 * container. Ad settings come from the adConfig getter, and loadAssetsADConfig can parse them from
 * the adconfig.json asset. Six counters in the object carry state between calls and pick which
 * visits get an ad. loadScreenVideoAd passes results to TTADScreenVideoAdListener, and
 * showFullScreenVideo shows a loaded ad and stores it on the BaseActivity.
 */
package com.dornetec.resplash.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.ttad.ADConfig
import com.dornetec.resplash.ui.base.BaseActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * This is a process-wide singleton, so the counters below keep counting across activities and
 * reset only when the process restarts.
 */
@SuppressLint("StaticFieldLeak")
object TTADUtils {

    private const val TAG = "TTAD"
    /**
     * This is a getter, not a stored value: every read calls getAdConfig() again, and no result is
     * cached.
     */
    private val adConfig: ADConfig? get() = getAdConfig()

    /**
     * Does nothing unless showAd is true; a null config and a null showAd both count as false.
     * init configures the SDK before doInit starts it.
     */
    fun initTTAd(context: Context, isCanUseInfo:Boolean) {
        val isCanShowAD = adConfig?.showAd == true
        if (isCanShowAD) {
            this.error("初始化")
            TTAdSdk.init(context, buildConfig(context))
            doInit(context)
        }
    }

    /**
     * Starts the SDK only while sInit is false. On success sInit takes whatever isSdkReady()
     * reports. The fail callback leaves sInit unchanged, so a failed start lets the next initTTAd
     * call try again.
     */
    private fun doInit(context: Context) {
        if (!sInit) {
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    sInit = TTAdSdk.isSdkReady()
                }

                override fun fail(code: Int, msg: String) {
                }
            })
        }
    }

    /**
     * Mediation is turned on here. loadScreenVideoAd and showFeedAd then use the mediation parts
     * of the SDK: MediationAdSlot and getMediationManager().
     */
    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("YOUR_TT_APP_ID")
            .customController(getTTCustomController())
            .useMediation(true)
            .supportMultiProcess(true)
            .build()
    }

    private fun getTTCustomController(): TTCustomController {
        return TTADCustomController()
    }

    /**
     * Runs action directly, or first puts an ad or donation choice in front of it. Inside run,
     * this is the activity, so the dialogs and action wrappers are built on it.
     */
    fun showDownloadADOrDonateDialog(activity: BaseActivity, vip: Int?, adType: String, action: () -> Unit) = activity.run {
        // Any vip other than 1, null included, means no gate, and the action runs at once.
        if (vip != 1) {
            action.invoke()
        } else {
            // A null LiveData value counts as not VIP, so the user gets the gate.
            if (ResplashApplication.userVIPLiveData.value == true) {
                action.invoke()
            } else {
                // With ads on, the dialog offers the ad route (DetailAdThenAction, carrying adType
                // and action) or donation. With ads off, it offers only donation, or running the
                // action through RunAction.
                if (adConfig?.showAd == true) {
                    showAdOrDonateDialog(this, this
                        , DetailAdThenAction(this, adType, action)
                        , OpenDonationActionAlt(this)
                    )
                } else {
                    showDonateDialog(this
                        , RunAction(action)
                        , OpenDonationAction(this)
                    )
                }
            }
        }
    }

    /**
     * Per-screen visit counters start at 1. loadDetailAD increments only the counter for its type,
     * after it has decided. VIP users return early, so their visits never move the counters.
     */
    internal var loadPhotoDetailNum = 1
    internal var loadShowcaseDetailNum = 1
    internal var loadVideoDetailNum = 1
    internal var loadArtistDetailNum = 1
    internal var loadDownloadNum = 1
    internal var loadWallpaperNum = 1

    /**
     * Decides whether this visit to a detail screen of the given type shows an ad, and which kind.
     * Each kind that is switched on fires when the counter is a multiple of its configured count.
     * For example, ttAdFullScreenCount 3 gives full-screen on visits 3, 6 and 9. An unknown type
     * does nothing and changes no counter.
     */
    fun loadDetailAD(activity: Activity, type: String) {
        if (ResplashApplication.userVIPLiveData.value == true) {
            return
        }

        // At most one ad is requested per call, even if several flags end up true.
        var showFull = false
        var showHalf = false
        var showReward = false
        when (type) {
            "photo" -> {
                // Precondition: when a show flag is true, its count must be set and non-zero. A
                // null count throws NullPointerException from !!, and a zero count throws
                // ArithmeticException from %.
                if (adConfig?.photoDetailScreenAd?.showFullAd == true) {
                    showFull =
                        loadPhotoDetailNum % adConfig?.photoDetailScreenAd?.ttAdFullScreenCount!! == 0
                }
                if (adConfig?.photoDetailScreenAd?.showHalfAd == true) {
                    showHalf =
                        loadPhotoDetailNum % adConfig?.photoDetailScreenAd?.ttAdHalfScreenCount!! == 0
                }
                if (adConfig?.photoDetailScreenAd?.showRewardAd == true) {
                    showReward =
                        loadPhotoDetailNum % adConfig?.photoDetailScreenAd?.ttAdRewardCount!! == 0
                }
                // On the first visit, firstInLoad overrides the modulo result. A recognised value
                // adds its one flag on top of what the counts chose. Any other value, null
                // included, clears all three flags. For example, with ttAdFullScreenCount 1 and
                // firstInLoad null, 1 % 1 == 0 sets showFull, then the else clears it, so no ad
                // shows.
                if (loadPhotoDetailNum == 1) {
                    when (adConfig?.photoDetailScreenAd?.firstInLoad) {
                        "full" -> showFull = true
                        "half" -> showHalf = true
                        "reward" -> showReward = true
                        else -> {
                            showFull = false
                            showHalf = false
                            showReward = false
                        }
                    }
                }
                when {
                    // Priority is reward, then full, then half, and only the first true branch
                    // runs. A missing position ID falls back to the literal after ?:.
                    showReward -> {
                        loadRewardAd(
                            activity, adConfig?.downloadDetailScreenAd?.ttAdRewardPositionId
                                ?: "YOUR_TT_REWARD_AD_ID", type
                        )
                    }
                    showFull -> {
                        loadScreenVideoAd(
                            activity, true, type, adConfig?.photoDetailScreenAd?.ttAdFullPositionId
                                ?: "YOUR_TT_FULL_AD_ID"
                        )
                    }
                    // Half-screen uses the same full-screen video request with isFullScreen false;
                    // only the listeners receive that flag.
                    showHalf -> {
                        loadScreenVideoAd(
                            activity, false, type, adConfig?.photoDetailScreenAd?.ttAdHalfPositionId
                                ?: "YOUR_TT_HALF_AD_ID"
                        )
                    }
                }
                // Advances on every non-VIP call for this type, whether or not an ad was
                // requested. The cycle therefore follows visits, not ads shown.
                loadPhotoDetailNum++
            }
            "video" -> {
                // Video screens follow the same rules, driven by videoDetailScreenAd and
                // loadVideoDetailNum.
                if (adConfig?.videoDetailScreenAd?.showFullAd == true) {
                    showFull =
                        loadVideoDetailNum % adConfig?.videoDetailScreenAd?.ttAdFullScreenCount!! == 0
                }
                if (adConfig?.videoDetailScreenAd?.showHalfAd == true) {
                    showHalf =
                        loadVideoDetailNum % adConfig?.videoDetailScreenAd?.ttAdHalfScreenCount!! == 0
                }
                if (adConfig?.videoDetailScreenAd?.showRewardAd == true) {
                    showReward =
                        loadVideoDetailNum % adConfig?.videoDetailScreenAd?.ttAdRewardCount!! == 0
                }
                if (loadVideoDetailNum == 1) {
                    when (adConfig?.videoDetailScreenAd?.firstInLoad) {
                        "full" -> showFull = true
                        "half" -> showHalf = true
                        "reward" -> showReward = true
                        else -> {
                            showFull = false
                            showHalf = false
                            showReward = false
                        }
                    }
                }
                when {
                    showReward -> {
                        loadRewardAd(
                            activity, adConfig?.downloadDetailScreenAd?.ttAdRewardPositionId
                                ?: "YOUR_TT_REWARD_AD_ID", type
                        )
                    }
                    showFull -> {
                        loadScreenVideoAd(
                            activity, true, type, adConfig?.videoDetailScreenAd?.ttAdFullPositionId
                                ?: "YOUR_TT_FULL_AD_ID"
                        )
                    }
                    showHalf -> {
                        loadScreenVideoAd(
                            activity, false, type, adConfig?.videoDetailScreenAd?.ttAdHalfPositionId
                                ?: "YOUR_TT_HALF_AD_ID"
                        )
                    }
                }
                loadVideoDetailNum++
            }
            "artist" -> {
                // Artist screens follow the same rules, using artistDetailScreenAd and
                // loadArtistDetailNum.
                if (adConfig?.artistDetailScreenAd?.showFullAd == true) {
                    showFull =
                        loadArtistDetailNum % adConfig?.artistDetailScreenAd?.ttAdFullScreenCount!! == 0
                }
                if (adConfig?.artistDetailScreenAd?.showHalfAd == true) {
                    showHalf =
                        loadArtistDetailNum % adConfig?.artistDetailScreenAd?.ttAdHalfScreenCount!! == 0
                }
                if (adConfig?.artistDetailScreenAd?.showRewardAd == true) {
                    showReward =
                        loadArtistDetailNum % adConfig?.artistDetailScreenAd?.ttAdRewardCount!! == 0
                }
                if (loadArtistDetailNum == 1) {
                    when (adConfig?.artistDetailScreenAd?.firstInLoad) {
                        "full" -> showFull = true
                        "half" -> showHalf = true
                        "reward" -> showReward = true
                        else -> {
                            showFull = false
                            showHalf = false
                            showReward = false
                        }
                    }
                }
                when {
                    showReward -> {
                        loadRewardAd(
                            activity, adConfig?.downloadDetailScreenAd?.ttAdRewardPositionId
                                ?: "YOUR_TT_REWARD_AD_ID", type
                        )
                    }
                    showFull -> {
                        loadScreenVideoAd(
                            activity, true, type, adConfig?.artistDetailScreenAd?.ttAdFullPositionId
                                ?: "YOUR_TT_FULL_AD_ID"
                        )
                    }
                    showHalf -> {
                        loadScreenVideoAd(
                            activity, false, type, adConfig?.artistDetailScreenAd?.ttAdHalfPositionId
                                ?: "YOUR_TT_HALF_AD_ID"
                        )
                    }
                }
                loadArtistDetailNum++
            }
            "showcase" -> {
                // Showcase screens follow the same rules, using showcaseDetailScreenAd and
                // loadShowcaseDetailNum.
                if (adConfig?.showcaseDetailScreenAd?.showFullAd == true) {
                    showFull =
                        loadShowcaseDetailNum % adConfig?.showcaseDetailScreenAd?.ttAdFullScreenCount!! == 0
                }
                if (adConfig?.showcaseDetailScreenAd?.showHalfAd == true) {
                    showHalf =
                        loadShowcaseDetailNum % adConfig?.showcaseDetailScreenAd?.ttAdHalfScreenCount!! == 0
                }
                if (adConfig?.showcaseDetailScreenAd?.showRewardAd == true) {
                    showReward =
                        loadShowcaseDetailNum % adConfig?.showcaseDetailScreenAd?.ttAdRewardCount!! == 0
                }
                if (loadShowcaseDetailNum == 1) {
                    when (adConfig?.showcaseDetailScreenAd?.firstInLoad) {
                        "full" -> showFull = true
                        "half" -> showHalf = true
                        "reward" -> showReward = true
                        else -> {
                            showFull = false
                            showHalf = false
                            showReward = false
                        }
                    }
                }
                when {
                    showReward -> {
                        loadRewardAd(
                            activity, adConfig?.downloadDetailScreenAd?.ttAdRewardPositionId
                                ?: "YOUR_TT_REWARD_AD_ID", type
                        )
                    }
                    showFull -> {
                        loadScreenVideoAd(
                            activity, true, type, adConfig?.showcaseDetailScreenAd?.ttAdFullPositionId
                                ?: "YOUR_TT_FULL_AD_ID"
                        )
                    }
                    showHalf -> {
                        loadScreenVideoAd(
                            activity, false, type, adConfig?.showcaseDetailScreenAd?.ttAdHalfPositionId
                                ?: "YOUR_TT_HALF_AD_ID"
                        )
                    }
                }
                loadShowcaseDetailNum++
            }
            "wallpaper" -> {
                // Wallpaper tests reward before half. The order has no effect, because each flag
                // is computed on its own and the when below sets the priority.
                if (adConfig?.wallpaperDetailScreenAd?.showFullAd == true) {
                    showFull =
                        loadWallpaperNum % adConfig?.wallpaperDetailScreenAd?.ttAdFullScreenCount!! == 0
                }
                if (adConfig?.wallpaperDetailScreenAd?.showRewardAd == true) {
                    showReward =
                        loadWallpaperNum % adConfig?.wallpaperDetailScreenAd?.ttAdRewardCount!! == 0
                }
                if (adConfig?.wallpaperDetailScreenAd?.showHalfAd == true) {
                    showHalf =
                        loadWallpaperNum % adConfig?.wallpaperDetailScreenAd?.ttAdHalfScreenCount!! == 0
                }
                if (loadWallpaperNum == 1) {
                    when (adConfig?.wallpaperDetailScreenAd?.firstInLoad) {
                        "full" -> showFull = true
                        "half" -> showHalf = true
                        "reward" -> showReward = true
                        else -> {
                            showFull = false
                            showHalf = false
                            showReward = false
                        }
                    }
                }
                when {
                    showReward -> {
                        loadRewardAd(
                            activity, adConfig?.wallpaperDetailScreenAd?.ttAdRewardPositionId
                                ?: "YOUR_TT_REWARD_AD_ID", type
                        )
                    }
                    showFull -> {
                        loadScreenVideoAd(
                            activity, true, type, adConfig?.wallpaperDetailScreenAd?.ttAdFullPositionId
                                ?: "YOUR_TT_FULL_AD_ID"
                        )
                    }
                    showHalf -> {
                        loadScreenVideoAd(
                            activity, false, type, adConfig?.wallpaperDetailScreenAd?.ttAdHalfPositionId
                                ?: "YOUR_TT_HALF_AD_ID"
                        )
                    }
                }
                loadWallpaperNum++
            }
            "download" -> {
                // Download screens follow the same scheme with loadDownloadNum. The download
                // settings also supply every reward position ID in this method except the
                // wallpaper one.
                if (adConfig?.downloadDetailScreenAd?.showFullAd == true) {
                    showFull =
                        loadDownloadNum % adConfig?.downloadDetailScreenAd?.ttAdFullScreenCount!! == 0
                }
                if (adConfig?.downloadDetailScreenAd?.showRewardAd == true) {
                    showReward =
                        loadDownloadNum % adConfig?.downloadDetailScreenAd?.ttAdRewardCount!! == 0
                }
                if (adConfig?.downloadDetailScreenAd?.showHalfAd == true) {
                    showHalf =
                        loadDownloadNum % adConfig?.downloadDetailScreenAd?.ttAdHalfScreenCount!! == 0
                }
                if (loadDownloadNum == 1) {
                    when (adConfig?.downloadDetailScreenAd?.firstInLoad) {
                        "full" -> showFull = true
                        "half" -> showHalf = true
                        "reward" -> showReward = true
                        else -> {
                            showFull = false
                            showHalf = false
                            showReward = false
                        }
                    }
                }
                when {
                    showReward -> {
                        loadRewardAd(
                            activity, adConfig?.downloadDetailScreenAd?.ttAdRewardPositionId
                                ?: "YOUR_TT_REWARD_AD_ID", type
                        )
                    }
                    showFull -> {
                        loadScreenVideoAd(
                            activity, true, type, adConfig?.downloadDetailScreenAd?.ttAdFullPositionId
                                ?: "YOUR_TT_FULL_AD_ID"
                        )
                    }
                    showHalf -> {
                        loadScreenVideoAd(
                            activity, false, type, adConfig?.downloadDetailScreenAd?.ttAdHalfPositionId
                                ?: "YOUR_TT_HALF_AD_ID"
                        )
                    }
                }
                loadDownloadNum++
            }
        }
    }

    /**
     * Requests one native feed ad with an image width equal to the screen width and a height
     * argument of 0. A new TTAdNative is created on each call. The result goes to
     * TTADFeedAdLoadListener together with the container and the activity.
     */
    fun loadListAd(context: Activity, adContainer: ViewGroup) {
        //创建TTAdNative对象
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)

        //创建广告请求参数AdSlot
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adConfig?.nativeExpressAd?.ttAdPositionId ?: "YOUR_TT_NATIVE_AD_ID") //广告位id
            .supportRenderControl()
            .setImageAcceptedSize(getScreenWidth(), 0)
            .setAdCount(1)
            .build()

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFeedAd(adSlot, TTADFeedAdLoadListener(adContainer, context))
    }

    /**
     * Places a loaded feed ad into adContainer. The dislike callback is registered before anything
     * else. Only express (template) ads are handled; a non-express ad is neither rendered nor
     * added.
     */
    internal fun showFeedAd(activity: Activity, mTTFeedAd: TTFeedAd, adContainer: ViewGroup) {

        // 可以被用户关闭 & 不喜欢原因
        mTTFeedAd.setDislikeCallback(activity, getDislikeCallback(mTTFeedAd, adContainer))

        val mMediationManager: MediationNativeManager = mTTFeedAd.getMediationManager()
        //模版feed流广告
        if (mMediationManager.isExpress) {
            Log.e(TAG, "模板feed流广告")
            // The listener is set before render() below, because rendering reports success through
            // it.
            mTTFeedAd.setExpressRenderListener { view, width, height, isExpress ->
                Log.e(TAG, "onRenderSuccess")
                val adView =
                    mTTFeedAd.adView // mTTFeedAd 为TTFeedAd 广告信息类

                // 宽度铺满屏幕，高度按广告宽高比例计算
                val adFullscreenWidth: Int =
                    UIUtils.getScreenWidthPx(activity).toInt()
                // The height keeps the ad's aspect ratio at full screen width. For example, a
                // render of 600 x 300 on a 1080 px screen gives 1080 * 300 / 600 = 540 px.
                val adFullscreenHeight: Int =
                    (adFullscreenWidth * height / width).toInt()
                val parent = adView.parent as? ViewGroup
                // Android throws IllegalStateException when adding a view that still has a parent,
                // so the ad view is detached first. removeAllViews clears every child of that old
                // parent, not just the ad.
                parent?.removeAllViews()
                val params = FrameLayout.LayoutParams(adFullscreenWidth, adFullscreenHeight)
                // Clearing the container first means it holds only this ad when the callback runs
                // again.
                adContainer.removeAllViews()
                adContainer.addView(adView, params)
                adContainer.visibility = View.VISIBLE
            }
            mTTFeedAd.render()
        }
    }

    private fun getExpressAdInteractionListener(
        mTTFeedAd: TTFeedAd,
        adContainer: ViewGroup
    ): MediationExpressRenderListener {
        return TTADExpressAdInteractionListener(adContainer,mTTFeedAd)
    }

    /**
     * Wraps the container and the ad in TTADDislikeCallback, which showFeedAd registers on the ad.
     */
    private fun getDislikeCallback(mTTFeedAd: TTFeedAd
                                   , adContainer: ViewGroup):TTAdDislike.DislikeInteractionCallback {
        return TTADDislikeCallback(adContainer,mTTFeedAd)
    }

    /**
     * Full and half requests both go through loadFullScreenVideoAd. isFullScreen does not change
     * the AdSlot; it is only passed, with type, to TTADScreenVideoAdListener. The mediation slot
     * asks for muted playback, volume 0.7 and bid notification.
     */
    private fun loadScreenVideoAd(
        activity: Activity,
        isFullScreen: Boolean = false,
        type: String,
        adID: String
    ) {
        //创建TTAdNative对象,用于调用广告请求接口
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        //创建全屏视频广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(adID) //广告id
            .setOrientation(TTAdConstant.VERTICAL) //设置期望视频playbar的方向
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()

        //请求广告，请求到广告后的回调如下
        mTTAdNative.loadFullScreenVideoAd(
            adSlot,
            TTADScreenVideoAdListener(type, activity, isFullScreen)
        )
    }

    /**
     * Shows a video ad that is already loaded. The interaction listener is attached before the ad
     * is shown, and the ad is kept in the activity's fullScreenVideoAd field. Precondition:
     * activity must be a BaseActivity, or the cast throws ClassCastException before anything is
     * shown.
     */
    internal fun showFullScreenVideo(
        activity: Activity,
        isFullScreen: Boolean = false,
        ad: TTFullScreenVideoAd,
        type: String
    ) {
        ad.fullScreenVideoAdInteractionListener =
            FullScreenVideoAdListener(activity, type, isFullScreen)
        (activity as BaseActivity).fullScreenVideoAd = ad
        ad.showFullScreenVideoAd(activity)
    }

    /**
     * Returns null instead of throwing when the lookup fails; the exception is only printed.
     */
    fun getAndroidId(context: Context): String? {
        var ANDROID_ID: String? = null
        try {
            ANDROID_ID = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ANDROID_ID
    }

    //解析配置文件
    fun loadAssetsADConfig(): ADConfig {
        // A null application instance makes !! throw, and a missing adconfig.json makes open throw
        // IOException, so both failures reach the caller.
        val assetManager = ResplashApplication.instance?.resources?.assets
        val inputStream = assetManager!!.open("adconfig.json")
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        var line: String? = ""
        var result = ""
        // Lines are joined without their line breaks. JSON treats line breaks only as whitespace
        // between tokens, so Gson still parses the joined text.
        while (bufferedReader.readLine().also { line = it } != null) {
            result += line
        }

        // Gson fills ADConfig by matching JSON keys to field names.
        return Gson().fromJson(result, ADConfig::class.java)
    }

    fun loadRewardAd(activity: Activity, positionId: String, type: String) {
    }
}
