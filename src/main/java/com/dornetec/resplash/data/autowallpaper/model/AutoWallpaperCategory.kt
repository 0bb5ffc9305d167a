package com.dornetec.resplash.data.autowallpaper.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category chosen as an auto-wallpaper source.
 */
@Entity(tableName = "auto_wallpaper_categories")
data class AutoWallpaperCategory(
    @PrimaryKey
    val id: String,
    val name: String?,
    val cover: String?,
    val date_added: Long
)
