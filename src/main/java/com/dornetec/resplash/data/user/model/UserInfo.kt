/*
 * Describes a user record that Moshi decodes from JSON, mapping the image_head key to imageHead,
 * and that travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on order: ten strings from id to gender, then the vip flag
 * and value.
 */
package com.dornetec.resplash.data.user.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    val id: String?,
    val username: String?,
    @Json(name = "image_head") val imageHead: String?,
    val type: String?,
    val comment: String?,
    val likeCount: String?,
    val collectCount: String?,
    val followCount: String?,
    val location: String?,
    val gender: String?,
    val vip: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(imageHead)
        parcel.writeString(type)
        parcel.writeString(comment)
        parcel.writeString(likeCount)
        parcel.writeString(collectCount)
        parcel.writeString(followCount)
        parcel.writeString(location)
        parcel.writeString(gender)
        // A presence flag precedes the nullable vip value
        if (vip == null) {
            parcel.writeInt(0)
        } else {
            // For vip = 3 this writes 1 then 3, while a null vip writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(vip)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Reads in write order; the flag check passes null explicitly when it is 0, so a null
            // vip comes back null rather than as the default 0.
            return UserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
