package com.dornetec.resplash.util.exo

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

object ExoPlayerUtil {

    fun buildRenderersFactory(context: Context?, preferExtensionRenderer: Boolean): RenderersFactory =
        DefaultRenderersFactory(checkNotNull(context).applicationContext).setExtensionRendererMode(
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        )

    fun getDataSourceFactory(context: Context?): DataSource.Factory =
        DefaultDataSourceFactory(checkNotNull(context).applicationContext)
}
