package com.dornetec.resplash.data.autowallpaper.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An artist chosen as an auto-wallpaper source; pix_id is unique, so adding an artist again
 * replaces its row.
 */
@Entity(tableName = "auto_wallpaper_artists", indices = [Index(value = ["pix_id"], unique = true)])
data class AutoWallpaperArtist(
    val pix_id: Int?,
    val image_head: String?,
    val username: String?,
    val cover: String?,
    val type: String?,
    val date_added: Long
) {
    /**
     * Left at 0 so that Room assigns the key on insert. A REPLACE on pix_id yields a new row_id.
     */
    @PrimaryKey(autoGenerate = true)
    var row_id: Long = 0
}
