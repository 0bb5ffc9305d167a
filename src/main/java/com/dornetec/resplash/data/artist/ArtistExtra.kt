/*
 * Holds optional counters and text fields for an artist, read from JSON by Moshi and passed
 * between Android components as a Parcelable. The parcel format is positional. writeToParcel emits
 * the four Int fields, each as a presence flag plus a value, and then the three strings. The
 * Parcel constructor must read them back in exactly that order.
 */
package com.dornetec.resplash.data.artist

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistExtra(

    val follows: Int?,
    val artistId: Int?,
    val bookmarks: Int?,
    val photoCount: Int?,
    val comment: String?,
    val twitter: String?,
    val region: String?

): Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each flag is read before its value. For
     * follows=null and artistId=5 the parcel starts 0, 1, 5, and the reads yield null and then 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag followed by its value
        if (follows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(follows)
        }
        if (artistId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(artistId)
        }
        if (bookmarks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookmarks)
        }
        if (photoCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photoCount)
        }
        parcel.writeString(comment)
        parcel.writeString(twitter)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the rebuild entry point under the name CREATOR, and it delegates to the Parcel
     * constructor, so any field added to writeToParcel must be read there in the same position.
     */
    companion object CREATOR : Parcelable.Creator<ArtistExtra> {
        override fun createFromParcel(parcel: Parcel): ArtistExtra {
            return ArtistExtra(parcel)
        }

        override fun newArray(size: Int): Array<ArtistExtra?> {
            return arrayOfNulls(size)
        }
    }

}
