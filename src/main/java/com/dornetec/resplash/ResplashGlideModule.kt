/*
 * Configures Glide through its annotation-processed module. It gives Glide a disk cache in
 * internal storage, and on devices that report low RAM it makes RGB_565 the default decode format.
 */
package com.dornetec.resplash

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class ResplashGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The size is in bytes: 500 × 1024 × 1024 = 524288000.
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(
                context,
                // 500 MB
                524288000L
            )
        )
        // `as?` gives null instead of throwing, and null leaves Glide's default decode format in
        // place.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null && activityManager.isLowRamDevice) {
            // RGB_565 uses 2 bytes per pixel instead of 4, so on a low-RAM device a 1000×1000
            // bitmap takes about 2 MB instead of 4 MB.
            builder.setDefaultRequestOptions(
                RequestOptions().format(DecodeFormat.PREFER_RGB_565)
            )
        }
    }

}
