/*
 * Parcelable JSON photo with a required id, required urls and an optional user. The writer and
 * CREATOR must agree field by field, since nothing in the parcel stream names the fields.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.dornetec.resplash.data.user.model.User
import com.squareup.moshi.JsonClass

/**
 * Parcel layout: id, the five urls, then a presence flag and the user.
 */
@JsonClass(generateAdapter = true)
data class Photo(
    val id: String,
    val urls: Urls,
    val user: User?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(urls.raw)
        writeString(urls.full)
        writeString(urls.regular)
        writeString(urls.small)
        writeString(urls.thumb)
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The !! calls throw if the parcel holds null where id or a url was written. readInt
            // runs after the five url reads, matching the write order, and a 1 hands the rest of
            // the stream to User's creator.
            Photo(
                readString()!!,
                Urls(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!),
                if (readInt() == 0) null else User.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
    }
}
