/*
 * Carries camera settings for a photo, all nullable, for JSON parsing and Android parceling. The
 * five strings go to the parcel in declaration order, and iso is written behind a presence flag so
 * a null can be told apart from a real number.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Exif(
        val make: String?,
        val model: String?,
        val exposure_time: String?,
        val aperture: String?,
        val focal_length: String?,
        val iso: Int?
) : Parcelable {
    /**
     * Reads must follow the exact order writeToParcel uses: five strings, then the iso flag, then
     * iso only if the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Changing the field order here without changing the parcel constructor would shift every
     * value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(make)
        writeString(model)
        writeString(exposure_time)
        writeString(aperture)
        writeString(focal_length)
        // A leading 0/1 flag marks whether iso follows
        if (iso == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(iso)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Exif> {
        override fun createFromParcel(parcel: Parcel): Exif {
            return Exif(parcel)
        }

        override fun newArray(size: Int): Array<Exif?> {
            return arrayOfNulls(size)
        }
    }
}
