/*
 * Envelope whose "data" key holds one PhotoDetail, which is null when that key is absent.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PhotoDetailResponse(
        val data: PhotoDetail?
): Parcelable
