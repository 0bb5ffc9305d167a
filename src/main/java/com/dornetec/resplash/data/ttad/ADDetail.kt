/*
 * Holds ad display settings, all nullable, and carries them across Android Parcels and, through
 * the Moshi annotation, to and from JSON. The settings are on/off switches, position identifiers,
 * a list of identifiers and three counts. A Parcel carries no field names, so writeToParcel and
 * the private Parcel constructor must visit the fourteen values in the same order and with the
 * same encoding. The platform calls the CREATOR companion to rebuild an instance from a Parcel.
 */
package com.dornetec.resplash.data.ttad

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so an instance can be built even when any of the values is missing.
 */
@JsonClass(generateAdapter = true)
open class ADDetail(
    val showAd: Boolean?,
    val showHalfAd: Boolean?,
    val showFullAd: Boolean?,
    val showRewardAd: Boolean?,
    val firstInLoad: String?,
    val adType: String?,
    val ttAdPositionId: String?,
    val ttAdHalfPositionId: String?,
    val ttAdFullPositionId: String?,
    val ttAdRewardPositionId: String?,
    val ttAdPositionIds: List<String>?,
    val ttAdHalfScreenCount: Int?,
    val ttAdFullScreenCount: Int?,
    val ttAdRewardCount: Int?
) : Parcelable {
    // Nullable values are read as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Each nullable Boolean or Int becomes a presence flag followed, if present, by its value. For
     * example, showAd = true writes 1 then 1, and showAd = null writes a single 0. Strings and the
     * list rely on the Parcel's own null handling, so each takes one call. Any change of order
     * here must be mirrored in the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showAd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAd) 1 else 0)
        }
        if (showHalfAd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showHalfAd) 1 else 0)
        }
        if (showFullAd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showFullAd) 1 else 0)
        }
        if (showRewardAd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showRewardAd) 1 else 0)
        }
        parcel.writeString(firstInLoad)
        parcel.writeString(adType)
        parcel.writeString(ttAdPositionId)
        parcel.writeString(ttAdHalfPositionId)
        parcel.writeString(ttAdFullPositionId)
        parcel.writeString(ttAdRewardPositionId)
        parcel.writeStringList(ttAdPositionIds)
        if (ttAdHalfScreenCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ttAdHalfScreenCount)
        }
        if (ttAdFullScreenCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ttAdFullScreenCount)
        }
        if (ttAdRewardCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ttAdRewardCount)
        }
    }

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ADDetail> {
        override fun createFromParcel(parcel: Parcel): ADDetail {
            return ADDetail(parcel)
        }

        /**
         * Returns an array whose entries stay null until the platform fills them.
         */
        override fun newArray(size: Int): Array<ADDetail?> {
            return arrayOfNulls(size)
        }
    }

}
