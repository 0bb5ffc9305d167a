/*
 * Holds one photo record that a generated Moshi adapter decodes from JSON, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel and createFromParcel must
 * visit the fields in the same order: ratio, thumb, wp, id, size, favs, tag, cid. Each nullable
 * object or Int field is written as a presence flag (0 for null, 1 for present) followed, when
 * present, by its value.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AIPhoto(
    val ratio:Ratio?,
    val thumb:String?,
    val wp:String?,
    var id:String,
    var size:Int?,
    var favs:Int?,
    val tag: List<String>?,
    val cid: List<String>?
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With ratio = null only a single 0 is written; otherwise a 1 is written and Ratio appends
        // its own fields.
        if (ratio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ratio.writeToParcel(parcel, flags)
        }
        parcel.writeString(thumb)
        parcel.writeString(wp)
        parcel.writeString(id)
        // The local copy is needed because size is a var, so Kotlin cannot smart-cast the property
        // itself to Int.
        val size = size
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        val favs = favs
        if (favs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(favs)
        }
        // writeStringList records a null list itself, so these two lists need no separate presence
        // flag.
        parcel.writeStringList(tag)
        parcel.writeStringList(cid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AIPhoto> {
        override fun createFromParcel(parcel: Parcel): AIPhoto {
            // The flag is read before anything else, and on 1 Ratio reads exactly the fields it
            // wrote.
            val ratio = if (parcel.readInt() == 0) {
                null
            } else {
                Ratio.createFromParcel(parcel)
            }
            // The arguments are evaluated left to right, which matches the write order; the !! on
            // id throws if that slot holds a null string.
            return AIPhoto(
                ratio,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<AIPhoto?> {
            return arrayOfNulls(size)
        }
    }

}
