package com.dornetec.resplash.data.autowallpaper.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A photo once set as wallpaper by the auto-wallpaper job; one row per photo, created_at is when
 * it was set.
 */
@Entity(tableName = "auto_wallpaper_history")
data class AutoWallpaperHistory(
    @PrimaryKey
    val photo_id: String,
    val path: String?,
    val tag: String?,
    val width: Int?,
    val height: Int?,
    val size: Int?,
    val cover: String?,
    val likeCount: Int?,
    val collectCount: Int?,
    val downloadCount: Int?,
    val shareCount: Int?,
    val large_cover: String?,
    val created_at: Long,
    val type: String?,
    val artist_id: Int?,
    val username: String?,
    val artist_cover: String?,
    val artist_type: String?
)
