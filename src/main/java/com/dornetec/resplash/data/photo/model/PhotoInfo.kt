/*
 * Holds an image's optional width, height, path and size, and lets Android pass it between
 * components as a Parcelable. The parcel layout that writeToParcel produces must match, field for
 * field, what the Parcel constructor reads back.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoInfo (
    val width: Int?,
    val height: Int?,
    val path: String?,
    val size: Int?
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Writes in the order width, height, path, size. Reordering here without changing the
     * constructor would shift every later read. For example, width null and height 300 write 0,
     * then 1, 300.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        parcel.writeString(path)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances. newArray returns an array of the requested
     * length filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<PhotoInfo> {
        override fun createFromParcel(parcel: Parcel): PhotoInfo {
            return PhotoInfo(parcel)
        }

        override fun newArray(size: Int): Array<PhotoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
