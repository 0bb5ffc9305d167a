/*
 * Describes one video record read from JSON, with every field nullable and vip defaulting to 1
 * when a caller omits it, and carries it in a Parcel field by field. Each Int is written as a 0/1
 * presence flag, followed by the value only when present. Strings go through writeString.
 * createFromParcel reads the same slots in the same order.
 */
package com.dornetec.resplash.data.video

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDetailBean(
	@Json(name="id")
	val id: String?,
	@Json(name="play")
	val play: Int?,
	@Json(name="download")
	val download: Int?,
	@Json(name="click")
	val click: Int?,
	@Json(name="width")
	val width: Int?,
	@Json(name="height")
	val height: Int?,
	@Json(name="video")
	val video: String?,
	@Json(name="view_video")
	val view_video: String?,
	@Json(name="img")
	val img: String?,
	@Json(name="desc")
	val desc: String?,
	@Json(name="atime")
	val atime: String?,
	@Json(name="category")
	val category: String?,
	@Json(name="name")
	val name: String?,
	@Json(name="vip")
	val vip: Int? = 1
):Parcelable {
	companion object CREATOR : Parcelable.Creator<VideoDetailBean> {
		override fun createFromParcel(parcel: Parcel): VideoDetailBean {
			// The argument order must match writeToParcel exactly: id, then five flagged Ints
			// (play, download, click, width, height), then seven strings ending with name, then a
			// flagged vip. For example, a null play writes only 0, so the next readInt is
			// download's flag.
			return VideoDetailBean(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<VideoDetailBean?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Adding or reordering a field needs the same change in createFromParcel, or every later slot
	 * is read from the wrong position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		if (play == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(play)
		}
		if (download == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(download)
		}
		if (click == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(click)
		}
		if (width == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(width)
		}
		if (height == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(height)
		}
		// Strings take no separate flag; writeString records null itself and readString returns
		// it.
		parcel.writeString(video)
		parcel.writeString(view_video)
		parcel.writeString(img)
		parcel.writeString(desc)
		parcel.writeString(atime)
		parcel.writeString(category)
		parcel.writeString(name)
		// vip is written last, so its flag and value are the final slots read back.
		if (vip == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(vip)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
