/*
 * Parcelable JSON page of AI photos: an optional total count plus optional vertical and wallpaper
 * lists of AIPhoto.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Parcel layout: total, then each list; writeTypedList keeps a null list null.
 */
@JsonClass(generateAdapter = true)
data class Res(
    val total: Int?,
    val vertical: List<AIPhoto>?,
    val wallpaper: List<AIPhoto>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(total)
        parcel.writeTypedList(vertical)
        parcel.writeTypedList(wallpaper)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Res> {
        /**
         * createTypedArrayList rebuilds each list with AIPhoto.CREATOR and must run vertical
         * first, then wallpaper, as the writes do. Swapping them would put each list in the
         * other's field.
         */
        override fun createFromParcel(parcel: Parcel) = Res(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.createTypedArrayList(AIPhoto.CREATOR),
            parcel.createTypedArrayList(AIPhoto.CREATOR)
        )

        override fun newArray(size: Int) = arrayOfNulls<Res>(size)
    }
}
