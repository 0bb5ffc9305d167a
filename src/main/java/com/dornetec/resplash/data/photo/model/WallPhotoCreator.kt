package com.dornetec.resplash.data.photo.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The creator the Parcelize plugin makes for WallPhoto, under the names the models call.
 */
val WallPhoto.Companion.CREATOR: Parcelable.Creator<WallPhoto>
    get() = parcelableCreator()

/**
 * Reads one WallPhoto from the parcel's current position.
 */
fun WallPhoto.Companion.createFromParcel(parcel: Parcel): WallPhoto = CREATOR.createFromParcel(parcel)
