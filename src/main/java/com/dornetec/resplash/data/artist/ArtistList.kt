/*
 * Holds a list of artists with a status string and a total count, converted from JSON by Moshi and
 * passed through Parcels. The list is parcelled inline. Each Artist writes itself, and each is
 * read back with Artist.createFromParcel, so both sides must consume the same data element by
 * element.
 */
package com.dornetec.resplash.data.artist

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistList(
        val data: List<Artist>?,

        val status: String?,

        val total: Int?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is: a flag, then the size and the elements if the list is present, then status,
     * then total's flag and value. An empty list writes 1, 0 and is restored as an empty list, not
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (photoCol in data) {
                photoCol.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(status)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    companion object CREATOR : Parcelable.Creator<ArtistList> {
        override fun createFromParcel(parcel: Parcel): ArtistList {
            val photos = if (parcel.readInt() == 0) null else {
                val photoList = parcel.readInt()
                ArrayList<Artist>(photoList).apply {
                    for (i in 0 until photoList) {
                        add(Artist.createFromParcel(parcel))
                    }
                }
            }
            // Named arguments are still evaluated in the order written, so status is read before
            // total, which matches writeToParcel.
            return ArtistList(
                data = photos,
                status = parcel.readString(),
                total = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ArtistList?> {
            return arrayOfNulls(size)
        }
    }
}
