/*
 * Holds an optional GoodsBean together with a status string, gets a Moshi-generated JSON adapter,
 * and can be written to and read from a Parcel.
 */
package com.dornetec.resplash.data.goods

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsResponse(
        val comicGoods: GoodsBean?,
        val status: String?
) : Parcelable {
    /**
     * A 0 or 1 flag comes first to record whether a bean follows, and createFromParcel reads the
     * flag, then the bean, then the status in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (comicGoods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comicGoods.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GoodsResponse> {
        override fun createFromParcel(parcel: Parcel) = GoodsResponse(
            if (parcel.readInt() == 0) {
                null
            } else {
                GoodsBean.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<GoodsResponse?> = arrayOfNulls(size)
    }
}
