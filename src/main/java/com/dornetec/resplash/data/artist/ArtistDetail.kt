/*
 * Wraps an ArtistExtra payload and a status string, matching the JSON "data" and "status" keys.
 * Parceling writes the ArtistExtra's fields inline first and the status after them, and the
 * creator reads them back in that same order.
 */
package com.dornetec.resplash.data.artist

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistDetail(
    @Json(name = "data")val data: ArtistExtra,
    @Json(name = "status")val status: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flag is written because data is non-null; ArtistExtra's own writer and reader
        // must stay aligned, or status will be read from the wrong position.
        data.writeToParcel(parcel, flags)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArtistDetail> {
        override fun createFromParcel(parcel: Parcel): ArtistDetail {
            // `!!` throws if the string read back is null; writeToParcel always writes the
            // non-null status property.
            return ArtistDetail(ArtistExtra.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ArtistDetail?> {
            return arrayOfNulls(size)
        }
    }
}
