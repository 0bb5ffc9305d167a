/*
 * Holds a showcase detail response with two optional lists and a status string, parsed from JSON
 * by a Moshi generated adapter and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR wraps that constructor.
 */
package com.dornetec.resplash.data.showcase

import android.os.Parcel
import android.os.Parcelable
import com.dornetec.resplash.data.photo.model.CREATOR
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowCaseDetailPhotos(
        val data: MutableList<ShowCasePhotos>?,
        val list: MutableList<WallPhoto>?,
        val status: String

) : Parcelable {
    // Each list is stored as a presence flag, then its size, then its items
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ShowCasePhotos.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { WallPhoto.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!) {
    }

    /**
     * Field order here is data, list, status, and must match the reads in the Parcel constructor;
     * a mismatch would misread every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // For a data list of two items this writes 1, 2, then each item's own fields; a null
            // list writes only 0, so the constructor reads no size.
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (photos in data) {
                photos.writeToParcel(parcel, flags)
            }
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (photo in list) {
                photo.writeToParcel(parcel, flags)
            }
        }
        // status is written last, and the constructor reads it with a non-null assertion that
        // holds because the field is declared non-null.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShowCaseDetailPhotos> {
        override fun createFromParcel(parcel: Parcel): ShowCaseDetailPhotos  {
            return ShowCaseDetailPhotos(parcel)
        }

        override fun newArray(size: Int): Array<ShowCaseDetailPhotos?> {
            return arrayOfNulls(size)
        }
    }
}
