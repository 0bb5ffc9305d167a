/*
 * Holds one page of wall photos together with total and next_start strings, and can travel inside
 * an Android Parcel. The @Json annotation maps photoList to the JSON key "object_list". The Parcel
 * constructor and writeToParcel share one layout: the list block, then total, then next_start.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoResponse(
    @Json(name = "object_list")
    val photoList: List<WallPhoto>?,
    val total: String?,
    val next_start: String?
) : Parcelable {
    // The list is stored as a presence flag, a count, then each photo.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                // A count of 3 leads to three WallPhoto reads, and each read consumes exactly what
                // that photo wrote. An empty list is written as flag 1 and count 0, so it reads
                // back as an empty list, not null.
                val count = parcel.readInt()
                val list = ArrayList<WallPhoto>(count)
                for (i in 0 until count) {
                    list.add(WallPhoto.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (photoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photoList.size)
            // Each photo writes its fields inline, with no class name, so the reader must rebuild
            // photos through WallPhoto.CREATOR directly.
            photoList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(total)
        parcel.writeString(next_start)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoResponse> {
        override fun createFromParcel(parcel: Parcel): PhotoResponse {
            return PhotoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PhotoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
