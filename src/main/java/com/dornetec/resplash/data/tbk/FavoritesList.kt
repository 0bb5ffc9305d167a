/*
 * Holds an optional list of FavoritesDetail entries that Moshi fills from JSON and that Android
 * can carry through a Parcel. writeToParcel and CREATOR use one layout: a presence flag, then the
 * count, then each entry. Changing one side without the other shifts every later read.
 */
package com.dornetec.resplash.data.tbk

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesList(
    val favorites_detail: List<com.dornetec.resplash.data.tbk.FavoritesDetail>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 stands for a null list. An empty list is written as flag 1 with size 0, so it
        // comes back empty rather than null.
        if (favorites_detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(favorites_detail.size)
            favorites_detail.forEach { it.writeToParcel(dest ,flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoritesList> {
        override fun createFromParcel(parcel: Parcel): FavoritesList {
            val detail = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is presized to the count that was read, and each entry is then rebuilt
                // from the same parcel position in turn.
                ArrayList<FavoritesDetail>(size).apply {
                    repeat(size) { add(FavoritesDetail.CREATOR.createFromParcel(parcel)) }
                }
            }
            return FavoritesList(detail)
        }

        override fun newArray(size: Int): Array<FavoritesList?> {
            return arrayOfNulls(size)
        }
    }
}
