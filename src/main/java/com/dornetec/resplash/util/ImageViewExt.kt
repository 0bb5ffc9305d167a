package com.dornetec.resplash.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.view.doOnLayout
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dornetec.resplash.GlideApp

/**
 * Loads [url] as it is, with no placeholder.
 */
fun ImageView.loadPhotoUrl(url: String?) {
    GlideApp.with(this).load(url).into(this)
}

/**
 * Loads [url] over a plain [colorHex] placeholder and fades it in.
 */
fun ImageView.loadPhotoThumbnail(url: String, colorHex: String) {
    GlideApp.with(this)
        .load(url)
        .placeholder(ColorDrawable(Color.parseColor(colorHex)))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Loads [url], showing [thumbUrl] while it arrives and [colorHex] before either. Both requests
 * carry the image host's request headers (see [DuiRefererHeader2]).
 */
fun ImageView.loadDuiPhotoThumbnail(url: String, thumbUrl: String, colorHex: String) {
    GlideApp.with(this)
        .load(GlideUrl(url, DuiRefererHeader2(url)))
        .thumbnail(GlideApp.with(this).load(GlideUrl(thumbUrl, DuiRefererHeader2(thumbUrl))))
        .placeholder(ColorDrawable(Color.parseColor(colorHex)))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * The large image of a detail or zoom screen: [url] with [thumbUrl] shown until it arrives.
 */
fun ImageView.loadDuiPhotoUrlWithThumbnail(url: String, thumbUrl: String, colorHex: String = "#ffffff") =
    loadDuiPhotoThumbnail(url, thumbUrl, colorHex)

/**
 * Loads a video's cover image over a plain [colorHex] placeholder.
 */
fun ImageView.loadAiVideoThumbnail(url: String, colorHex: String) = loadPhotoThumbnail(url, colorHex)

fun ImageView.loadArtistIcon(uri: Uri) {
    GlideApp.with(this).load(uri).circleCrop().into(this)
}

fun ImageView.loadArtistIcon(url: String?) {
    GlideApp.with(this).load(url).circleCrop().into(this)
}

fun ImageView.loadUserIcon(url: String?) = loadArtistIcon(url)

/**
 * Keeps the view at [width]:[height] by setting its height from the width it is laid out at. A
 * null or zero size leaves the view as it is.
 */
fun ImageView.setAspectRatio(width: Int?, height: Int?) {
    if (width == null || height == null || width == 0) return
    doOnLayout {
        val newHeight = it.width * height / width
        if (it.layoutParams.height != newHeight) {
            it.layoutParams = it.layoutParams.apply { this.height = newHeight }
        }
    }
}
