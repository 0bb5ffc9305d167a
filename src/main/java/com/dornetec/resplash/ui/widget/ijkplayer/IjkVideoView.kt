package com.dornetec.resplash.ui.widget.ijkplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The video surface of the (ijkplayer) video item; it plays through the platform [VideoView].
 */
class IjkVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr)
