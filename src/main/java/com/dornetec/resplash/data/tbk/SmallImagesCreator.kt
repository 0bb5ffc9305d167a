package com.dornetec.resplash.data.tbk

import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The creator the Parcelize plugin makes for SmallImages, under the name GoodsDetail calls.
 */
val SmallImages.Companion.CREATOR: Parcelable.Creator<SmallImages>
    get() = parcelableCreator()
