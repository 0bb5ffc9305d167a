/*
 * Immutable, parcelable record of one photo's details, decoded from JSON by a Moshi-generated
 * adapter. Every property is nullable, so a missing or null key yields null, and shareLinks is
 * read from the "shareLinks_2" key.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PhotoDetail(
        val id: Int?,
        val album: Album?,
        val photo: PhotoInfo?,
        val msg: String?,
        val sender: Sender?,
        val tags: Tags?,
        @Json(name = "shareLinks_2")
        val shareLinks: ShareLinks?,
        val reply_count: Int?,
        val add_datetime_ts: Int?,
        val sender_id: Int?,
        val like_id: Int?,
        val prev_id: Int?,
        val add_datetime: String?
) : Parcelable
