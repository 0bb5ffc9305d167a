/*
 * Holds one showcase entry, a nullable WallPhoto plus a type string, and lets it travel in an
 * Android Parcel as well as through Moshi JSON. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep: a 0/1 presence flag comes first, then the photo when present, then the type
 * string.
 */
package com.dornetec.resplash.data.showcase

import android.os.Parcel
import android.os.Parcelable

import com.dornetec.resplash.data.photo.model.CREATOR
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowCasePhotos(
    val photo: WallPhoto?,
    val type: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (photo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The photo writes its own fields into this same parcel, so they sit between the
                // flag and the type string.
                photo.writeToParcel(dest, flags)
            }
            writeString(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowCasePhotos> =
            object : Parcelable.Creator<ShowCasePhotos> {
                override fun createFromParcel(parcel: Parcel): ShowCasePhotos {
                    // Arguments are evaluated in call-site order, so the flag is read before the
                    // type string; a flag of 0 leaves photo null and nothing of the photo is read.
                    return ShowCasePhotos(
                        photo = if (parcel.readInt() == 0) null else WallPhoto.CREATOR.createFromParcel(parcel),
                        type = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ShowCasePhotos?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
