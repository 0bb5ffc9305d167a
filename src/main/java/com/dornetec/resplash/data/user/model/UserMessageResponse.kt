/*
 * Holds a status, a message and an optional numeric code that Moshi decodes and that passes
 * between Android components as a Parcelable. The parcel layout is two strings, then a presence
 * flag, then code if the flag is 1.
 */
package com.dornetec.resplash.data.user.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMessageResponse(
    val status: String?,
    val message: String?,
    val code: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        // A presence flag precedes the nullable code value
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMessageResponse> {
        override fun createFromParcel(parcel: Parcel): UserMessageResponse {
            // Reads in the same order as writeToParcel; a flag of 0 gives a null code without
            // reading another int.
            return UserMessageResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserMessageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
