/*
 * Carries a favorites entry's numeric id and title, parcelable for Android and mapped to JSON by
 * Moshi. In the parcel the id becomes a 0/1 flag followed by the int only when present, then the
 * title, and createFromParcel reads back in that order.
 */
package com.dornetec.resplash.data.tbk

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesDetail(
    val favorites_id: Int?,
    val favorites_title: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // writeInt returns Unit, which is non-null, so the ?: branch runs only when
            // favorites_id is null: id 7 writes 1 then 7, while null writes just 0.
            favorites_id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(favorites_title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesDetail> =
            object : Parcelable.Creator<FavoritesDetail> {
                override fun createFromParcel(parcel: Parcel): FavoritesDetail {
                    // The flag is read first; only a nonzero flag triggers a second readInt for
                    // the id, keeping the title read aligned.
                    return FavoritesDetail(
                        favorites_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                        favorites_title = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<FavoritesDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
