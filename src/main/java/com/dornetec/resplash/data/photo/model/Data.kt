/*
 * Wraps the JSON "object_list" array as photoList and writes it to a Parcel as a presence flag, a
 * count and each WallPhoto's own parcel record; createFromParcel reads the same sequence back.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data (
    @Json(name = "object_list") val photoList: List<WallPhoto>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Example: a two-photo list writes 1, 2 and then two WallPhoto records, while null writes
        // only 0.
        if (photoList == null) writeInt(0) else {
            writeInt(1)
            writeInt(photoList.size)
            photoList.forEach { it.writeToParcel(this, flags) }
        }
    }
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel) = source.run {
            Data(
                when (readInt()) {
                    0 -> null
                    else -> ArrayList<WallPhoto>().apply {
                        repeat(readInt()) {
                            add(WallPhoto.createFromParcel(this@run))
                        }
                    }
                }
            )
        }
    }
}
