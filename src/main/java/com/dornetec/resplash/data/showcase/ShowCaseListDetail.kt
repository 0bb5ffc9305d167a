/*
 * Describes one showcase entry as five nullable strings, parsed from JSON by Moshi and passed as a
 * Parcelable.
 */
package com.dornetec.resplash.data.showcase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowCaseListDetail(

    val id: String?,
    val title: String?,
    val description: String?,
    val cover: String?,
    val date: String?

) : Parcelable {
    /**
     * Reads the five strings in declaration order, which must match writeToParcel; a string
     * written as null reads back as null, so absent fields survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * No null checks are needed because Parcel.writeString records a null value itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cover)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowCaseListDetail> {
        override fun createFromParcel(parcel: Parcel): ShowCaseListDetail {
            return ShowCaseListDetail(parcel)
        }

        override fun newArray(size: Int): Array<ShowCaseListDetail?> {
            return arrayOfNulls(size)
        }
    }
}
