/*
 * Wraps one optional Res so that it can be decoded from JSON and passed in a Parcel. The parcel
 * form is a 0/1 presence flag, followed by the fields Res writes when the flag is 1.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiResPhoto(
    val res:Res?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (res == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            res.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<AiResPhoto> {
        override fun createFromParcel(parcel: Parcel): AiResPhoto {
            // A 0 flag gives AiResPhoto(null) and reads no further bytes.
            val res = if (parcel.readInt() == 0) {
                null
            } else {
                Res.createFromParcel(parcel)
            }
            return AiResPhoto(res)
        }

        override fun newArray(size: Int): Array<AiResPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
