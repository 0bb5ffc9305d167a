/*
 * Holds seven nullable share-link strings, writes them to an Android Parcel and reads them back.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareLinks(
    val qq: String?,
    val weixin: String?,
    val system: String?,
    val weixinpengyouquan: String?,
    val weibo: String?,
    val common: String?,
    val qzone: String?
) : Parcelable {
    /**
     * Reads the seven strings in the order writeToParcel writes them. All of them have the same
     * type, so a mismatch in order would silently swap values instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null, so a missing link needs no flag int, unlike Sender's id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qq)
        parcel.writeString(weixin)
        parcel.writeString(system)
        parcel.writeString(weixinpengyouquan)
        parcel.writeString(weibo)
        parcel.writeString(common)
        parcel.writeString(qzone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareLinks> {
        override fun createFromParcel(parcel: Parcel): ShareLinks {
            return ShareLinks(parcel)
        }

        override fun newArray(size: Int): Array<ShareLinks?> {
            return arrayOfNulls(size)
        }
    }
}
