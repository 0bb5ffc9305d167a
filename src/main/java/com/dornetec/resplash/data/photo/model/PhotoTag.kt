/*
 * Pairs an optional numeric tag id with its optional translated text and makes the pair
 * Parcelable. The id is stored as a presence flag followed by the value, and the text as a plain
 * string.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoTag (
    val tag_id: Int?,
    val tag_translation: String?
) : Parcelable {
    /**
     * Reads the flag, the id when the flag is non-zero, and then the translation, in the same
     * order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The inner writeInt(1) runs while the outer argument is evaluated, so a tag_id of 42 writes 1
     * and then 42.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for a missing id, otherwise the flag 1 followed by the id.
        parcel.writeInt(if (tag_id == null) 0 else { parcel.writeInt(1); tag_id })
        parcel.writeString(tag_translation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoTag> {
        override fun createFromParcel(parcel: Parcel): PhotoTag {
            return PhotoTag(parcel)
        }

        override fun newArray(size: Int): Array<PhotoTag?> {
            return arrayOfNulls(size)
        }
    }
}
