/*
 * Parcelable JSON model for a goods listing. Its fifteen optional strings, from id to type, cross
 * a parcel as a flat run of strings with no names or markers.
 */
package com.dornetec.resplash.data.goods

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Every field is an optional string; the parcel holds them in constructor order.
 */
@JsonClass(generateAdapter = true)
data class GoodsBean(
    val id: String?,
    val title: String?,
    val image: String?,
    val click_url: String?,
    val coupon: String?,
    val original_price: String?,
    val current_price: String?,
    val from_place: String?,
    val delivery: String?,
    val comment: String?,
    val shop_title: String?,
    val shop_img: String?,
    val shop_url: String?,
    val time: String?,
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so an absent field still takes its slot and the reader stays
        // aligned.
        listOf(
            id, title, image, click_url, coupon, original_price, current_price, from_place,
            delivery, comment, shop_title, shop_img, shop_url, time, type
        ).forEach { parcel.writeString(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GoodsBean> {
        /**
         * The fifteen readString calls run left to right and match the write list one for one. A
         * new field must go in at the same position in both places, or every later field shifts
         * into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            GoodsBean(
                readString(), readString(), readString(), readString(), readString(),
                readString(), readString(), readString(), readString(), readString(),
                readString(), readString(), readString(), readString(), readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GoodsBean>(size)
    }
}
