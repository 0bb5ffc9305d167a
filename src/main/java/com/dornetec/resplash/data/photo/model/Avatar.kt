/*
 * Parcelable model holding one optional avatar string that Moshi can build from JSON;
 * writeToParcel and createFromParcel each handle exactly that one string, so they stay in step.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Avatar (
    val avatar: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run { writeString(avatar) }
    companion object CREATOR : Parcelable.Creator<Avatar> {
        override fun newArray(size: Int): Array<Avatar?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel) = source.run { Avatar(readString()) }
    }
}
