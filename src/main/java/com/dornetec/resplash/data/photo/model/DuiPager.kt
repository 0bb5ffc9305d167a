/*
 * Holds an optional DuiData so it can be parsed from JSON and passed between Android components as
 * a Parcelable. The parcel constructor and writeToParcel must agree on layout: an int flag first,
 * then the nested DuiData fields only when the flag is 1.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DuiPager(val data: DuiData?) : Parcelable {
    /**
     * Reads the flag written by writeToParcel; on 1, DuiData's own creator consumes the following
     * bytes, so its layout must stay in step with DuiData.writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DuiData.CREATOR.createFromParcel(parcel)
    )

    // A leading 0/1 flag marks whether data follows
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<DuiPager> {
        override fun createFromParcel(parcel: Parcel): DuiPager {
            return DuiPager(parcel)
        }

        override fun newArray(size: Int): Array<DuiPager?> {
            return arrayOfNulls(size)
        }
    }
}
