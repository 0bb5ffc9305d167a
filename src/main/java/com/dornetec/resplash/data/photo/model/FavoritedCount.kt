/*
 * Holds two nullable strings, named public and private, for JSON parsing and parceling. The
 * backticks let those keyword names serve as property names. Both strings are parceled in
 * declaration order, with no flags, so null is left to Parcel's string handling.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritedCount(
        val `public`: String?,
        val `private`: String?
) : Parcelable {
    /**
     * The first string read becomes public and the second becomes private, matching the write
     * order below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(`public`)
        writeString(`private`)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoritedCount> {
        override fun createFromParcel(parcel: Parcel): FavoritedCount {
            return FavoritedCount(parcel)
        }

        override fun newArray(size: Int): Array<FavoritedCount?> {
            return arrayOfNulls(size)
        }
    }
}
