/*
 * Holds ad settings: flags, string identifiers, integer codes and one ADDetail per placement or
 * screen. Every property is nullable, so a missing JSON key yields null rather than an error and
 * callers choose the defaults; Parcelable lets it travel in bundles and intents.
 */
package com.dornetec.resplash.data.ttad

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
open class ADConfig(
    val showAd: Boolean?,
    val adType: String?,
    val appId: String?,
    val loadTBK: Boolean?,
    val splashButtonType: Int?,
    val downloadType: Int?,
    val status: Int?,
    val directDownload: Boolean?,
    val splashAd: ADDetail?,
    val nativeExpressAd: ADDetail?,
    val drawExpressAd: ADDetail?,
    val mainHalfScreenAd: ADDetail?,
    val showcaseDetailScreenAd: ADDetail?,
    val photoDetailScreenAd: ADDetail?,
    val videoDetailScreenAd: ADDetail?,
    val artistDetailScreenAd: ADDetail?,
    val downloadDetailScreenAd: ADDetail?,
    val wallpaperDetailScreenAd: ADDetail?,
    val bannerAd: ADDetail?
    ) : Parcelable
