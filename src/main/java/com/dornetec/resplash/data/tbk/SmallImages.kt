/*
 * Parcelable image list read from a JSON key literally named string; the list may be null.
 */
package com.dornetec.resplash.data.tbk

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SmallImages(
        val string:List<String>?
):Parcelable
{
    companion object
}
