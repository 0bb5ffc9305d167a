/*
 * Holds a showcase list response made of an optional list of entries, a status and a total count,
 * read from JSON through Moshi and passed as a Parcelable. The Parcel constructor reads back
 * exactly what writeToParcel wrote, in the order list, status, total.
 */
package com.dornetec.resplash.data.showcase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowCaseList(
        val data: MutableList<ShowCaseListDetail>?,
        val status: String,
        val total: Int

) : Parcelable {
    // The list is stored as a presence flag, then its size, then its items
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ShowCaseListDetail.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readInt()) {
    }

    /**
     * An empty but present list writes 1 then 0, which the constructor turns back into an empty
     * list rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (detail in data) {
                detail.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(status)
        // total comes last and is read last as a plain Int.
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowCaseList> {
        override fun createFromParcel(parcel: Parcel): ShowCaseList {
            return ShowCaseList(parcel)
        }

        override fun newArray(size: Int): Array<ShowCaseList?> {
            return arrayOfNulls(size)
        }
    }
}
