/*
 * Groups nullable image address strings in several sizes for a photo. @JsonClass asks Moshi to
 * generate its JSON adapter. It is parceled as six strings in declaration order, with no flags, so
 * nulls rely on Parcel's own string handling.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrls(
        val large: String?,
        val squareMedium: String?,
        val original: String?,
        val medium: String?,
        val px_480mw: String?,
        val px_128x128: String?
) : Parcelable {
    /**
     * The six reads fill the properties by position: large first, then squareMedium, original,
     * medium, px_480mw and px_128x128.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any new property must be added at the same position here and in the parcel constructor, or
     * the values read back will shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(large)
        writeString(squareMedium)
        writeString(original)
        writeString(medium)
        writeString(px_480mw)
        writeString(px_128x128)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageUrls> {
        override fun createFromParcel(parcel: Parcel): ImageUrls {
            return ImageUrls(parcel)
        }

        override fun newArray(size: Int): Array<ImageUrls?> {
            return arrayOfNulls(size)
        }
    }
}
