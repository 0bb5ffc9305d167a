/*
 * Holds an optional next_start number and an optional list of ObjectList items. It writes both to
 * a Parcel, each prefixed by a presence flag. createFromParcel must read the fields back in the
 * same order.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DuiData(
        val next_start: Int?,
        val object_list: List<ObjectList>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Example: next_start = 40 with an empty list writes 1, 40, 1, 0; with both fields null it
        // writes 0, 0.
        if (next_start == null) writeInt(0) else {
            writeInt(1)
            writeInt(next_start)
        }
        if (object_list == null) writeInt(0) else {
            writeInt(1)
            writeInt(object_list.size)
            object_list.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<DuiData> {
        override fun newArray(size: Int): Array<DuiData?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel) = source.run {
            DuiData(
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                when (readInt()) {
                    0 -> null
                    else -> ArrayList<ObjectList>().apply {
                        repeat(readInt()) {
                            add(ObjectList.createFromParcel(this@run))
                        }
                    }
                }
            )
        }
    }
}
