/*
 * Parcelable JSON pair of optional ints, written and read in the order w, then h.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Width and height of an AI photo; writeValue keeps a null side null.
 */
@JsonClass(generateAdapter = true)
data class Ratio(
    val w: Int?,
    val h: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(w)
        parcel.writeValue(h)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Ratio> {
        /**
         * readValue yields the boxed value or null, and the cast to Int? keeps a null side null.
         * Reading h before w would swap the two sides.
         */
        override fun createFromParcel(parcel: Parcel) = Ratio(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int) = arrayOfNulls<Ratio>(size)
    }
}
