/*
 * Pairs a total count with a nested FavoritesList, for passing in Parcels and mapping through
 * Moshi JSON. Each nullable field is preceded in the parcel by a 0/1 presence flag; the count
 * follows its flag as an int, the list writes itself through its own writeToParcel, and
 * createFromParcel reads both back in the same order.
 */
package com.dornetec.resplash.data.tbk

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesInfo(
    val total_count: Int?,
    val favorites_list: FavoritesList?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The let block ends in writeInt, which returns non-null Unit, so writeInt(0) happens
            // only for a null count.
            total_count?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            if (favorites_list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // FavoritesList.CREATOR must consume exactly what this writes, or anything read
                // after this object from the same parcel is misaligned.
                favorites_list.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesInfo> =
            object : Parcelable.Creator<FavoritesInfo> {
                override fun createFromParcel(parcel: Parcel): FavoritesInfo {
                    // Named arguments are evaluated in call-site order, so the count's flag and
                    // value are read before the list's flag; a parcel of 0, 1 then list data gives
                    // a null count and a list.
                    return FavoritesInfo(
                        total_count = if (parcel.readInt() == 0) null else parcel.readInt(),
                        favorites_list = if (parcel.readInt() == 0) null
                        else FavoritesList.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<FavoritesInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
