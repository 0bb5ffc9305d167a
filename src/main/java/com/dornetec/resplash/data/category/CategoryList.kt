/*
 * Parcelable response wrapper, also readable by Moshi, that holds an optional list of categories
 * plus a message and a numeric code.
 */
package com.dornetec.resplash.data.category

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryList(
    val category: List<Category>?,
    val msg: String?,
    val code: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CategoryList> {
        override fun createFromParcel(parcel: Parcel): CategoryList {
            return CategoryList(parcel)
        }

        override fun newArray(size: Int): Array<CategoryList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Arguments are read left to right in the exact order writeToParcel wrote them. A 0 flag means
     * null; otherwise a size follows, then that many Category records.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<Category>().apply {
            repeat(parcel.readInt()) {
                add(Category.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Layout example: two categories and code 200 write 1, 2, both Category records, msg, then
        // 1, 200. A null list writes only 0 in its place.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category.size)
            category.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(msg)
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
}
