/*
 * Moshi-parsed artist record with a hand-written Parcelable implementation. writeToParcel and
 * createFromParcel must process the fields in the same order: nullable pix_id and photos are each
 * preceded by an int flag (0 = null, 1 = present), the strings are written directly, and each
 * photo is nested inline using WallPhoto's own parcel code.
 */
package com.dornetec.resplash.data.artist

import android.os.Parcel
import android.os.Parcelable
import com.dornetec.resplash.data.photo.model.CREATOR
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Artist(
    @Json(name = "pix_id")val pix_id: Int?,
    @Json(name = "username")val username: String?,
    @Json(name = "image_head")val image_head: String?,
    @Json(name = "type")val type: String?,
    @Json(name = "photos")val photos: List<WallPhoto>?
) : Parcelable {

    /**
     * Example: pix_id=7 with two photos writes 1, 7, three strings, 1, 2, and then the two photos'
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pix_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pix_id)
        }
        parcel.writeString(username)
        parcel.writeString(image_head)
        parcel.writeString(type)
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            photos.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Artist> {
        override fun createFromParcel(parcel: Parcel): Artist {
            // The readInt in the condition consumes the flag, so the value is read only when the
            // flag was 1.
            val tpixId = if (parcel.readInt() == 0) null else parcel.readInt()
            val tusername = parcel.readString()
            val timage_head = parcel.readString()
            val ttype = parcel.readString()
            val tphotos =
                if (parcel.readInt() == 0) null else mutableListOf<WallPhoto>().apply {
                    // The count written before the photos controls how many WallPhoto records are
                    // read, which keeps the reader aligned with the rest of the parcel.
                    val parcelSize = parcel.readInt()
                    for (i in 0 until parcelSize) {
                        add(element = WallPhoto.CREATOR.createFromParcel(parcel))
                    }
                }

            return Artist(tpixId, tusername,timage_head,ttype,tphotos,)
        }

        override fun newArray(size: Int): Array<Artist?> {
            return arrayOfNulls(size)
        }
    }
}
