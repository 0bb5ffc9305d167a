/*
 * Parcelable JSON model with one nullable html string. That string is all its parcel carries, so a
 * round trip through a parcel gives back an equal Links.
 */
package com.dornetec.resplash.data.collection.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(
    val html: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(html)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel) = Links(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Links>(size)
    }
}
