/*
 * Describes one wallpaper photo read from JSON, with image paths, dimensions, counters, a type, an
 * optional artist and ad and vip markers, and can be passed in Parcels.
 */
package com.dornetec.resplash.data.photo.model

import android.os.Parcelable
import com.dornetec.resplash.data.artist.Artist
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WallPhoto(
    @Json(name = "id") var id: String,
    @Json(name = "path") val path: String?,
    @Json(name = "cover") val cover: String?,
    @Json(name = "large_cover") val largeCover: String?,
    val tag: String?,
    @Json(name = "width") val width: Int? = 0,
    @Json(name = "height") val height: Int? = 0,
    @Json(name = "size") var size: Int?,
    @Json(name = "score_number") var likeCount: Int?,
    @Json(name = "collect_number") var collectCount: Int?,
    @Json(name = "download_number") var downloadCount: Int?,
    @Json(name = "share_number") var shareCount: Int?,
    @Json(name = "type") var type: String?,
    val artist: Artist?,
    var isAd: Boolean = false,
    @Json(name = "vip") val vip: Int? = 1
) : Parcelable
{
    // An empty companion object still lets extension functions be declared on WallPhoto.Companion.
    companion object
}
