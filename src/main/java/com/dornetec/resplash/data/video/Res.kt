/*
 * Wraps an optional list of VideoDetailBean under the JSON key videowp and carries it in an
 * Android Parcel as a presence flag, then the count, then each bean in order.
 */
package com.dornetec.resplash.data.video

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Res(
	@Json(name="videowp")
	val videowp: List<VideoDetailBean>?
):Parcelable {
	companion object CREATOR : Parcelable.Creator<Res> {
		override fun createFromParcel(parcel: Parcel): Res {
			// Reads mirror writeToParcel. Flag 0 gives a null list; otherwise a size follows and
			// that many beans are read with VideoDetailBean's creator. For example, two beans read
			// flag 1, size 2, bean, bean.
			return Res(if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<VideoDetailBean>(size).apply {
					repeat(size) {
						add(VideoDetailBean.CREATOR.createFromParcel(parcel))
					}
				}
			})
		}

		override fun newArray(size: Int): Array<Res?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (videowp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size goes before the beans so createFromParcel knows how many to read back.
			parcel.writeInt(videowp.size)
			for (bean in videowp) {
				bean.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
