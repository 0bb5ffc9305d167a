/*
 * Holds the result of a payment call: a message, a code and an optional order for each of two
 * payment kinds. It is parsed from JSON by a generated Moshi adapter and passed between Android
 * components as a Parcelable, so writeToParcel and CREATOR must keep the same field order.
 */
package com.dornetec.resplash.data.pay.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PayResponse(
    val message: String,
    val code: Int,
    val alipayOrder: String?,
    val wechatPayOrder: WetChatOrder?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(code)
        parcel.writeString(alipayOrder)
        // A leading 0 or 1 marks whether the nested order follows, because the order is written
        // inline rather than through writeParcelable.
        if (wechatPayOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wechatPayOrder.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayResponse> {
        override fun createFromParcel(parcel: Parcel): PayResponse {
            // Reads in write order, and the non-null assertion on message matches the non-null
            // message that writeToParcel always writes.
            return PayResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) {
                    null
                } else {
                    WetChatOrder.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PayResponse?> {
            return arrayOfNulls(size)
        }
    }
}
