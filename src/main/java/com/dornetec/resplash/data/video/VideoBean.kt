/*
 * Holds the top-level response, an optional Res under the res key, and parcels it as a presence
 * flag followed by the Res data when present.
 */
package com.dornetec.resplash.data.video

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoBean (
	@Json(name="res")
	val res: Res?
):Parcelable {
	companion object CREATOR : Parcelable.Creator<VideoBean> {
		override fun createFromParcel(parcel: Parcel): VideoBean {
			// A flag of 0 gives a null res. Any other flag makes Res's creator read the nested
			// data that writeToParcel placed after the 1.
			return VideoBean(if (parcel.readInt() == 0) null else Res.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<VideoBean?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (res == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			res.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
