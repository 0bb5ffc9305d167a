/*
 * Parcelable JSON model with one nullable id string. writeToParcel stores only that string, and
 * createFromParcel reads it back into a new ObjectList.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObjectList(
    val id: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(id)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ObjectList> {
        override fun createFromParcel(parcel: Parcel) = ObjectList(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ObjectList>(size)
    }
}
