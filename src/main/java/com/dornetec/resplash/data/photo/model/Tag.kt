/*
 * Parcelable JSON model for a tag with one optional title string. That string is the only value
 * its parcel carries, so a round trip returns an equal Tag.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(
    val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(title)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel) = Tag(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
    }
}
