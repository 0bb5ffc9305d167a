/*
 * Holds the seven nullable string fields of one order, read from JSON by WetChatOrderJsonAdapter
 * and flattened into a Parcel on its own or nested inside PayResponse.
 */
package com.dornetec.resplash.data.pay.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WetChatOrder(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val _package: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order with no count or markers, so createFromParcel must read
     * the same seven strings in this order. PayResponse relies on this when it embeds the order in
     * its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(_package)
        parcel.writeString(noncestr)
        parcel.writeString(timestamp)
        parcel.writeString(sign)
    }

    companion object CREATOR : Parcelable.Creator<WetChatOrder> {
        override fun createFromParcel(parcel: Parcel): WetChatOrder {
            return WetChatOrder(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<WetChatOrder?> {
            return arrayOfNulls(size)
        }
    }
}
