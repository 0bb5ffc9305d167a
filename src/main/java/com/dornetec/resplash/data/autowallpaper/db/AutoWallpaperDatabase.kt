/*
 * Room database at schema version 1 holding the history, artist and category tables, with one
 * abstract getter per DAO that Room implements.
 */
package com.dornetec.resplash.data.autowallpaper.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperArtist
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperCategory
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperHistory

@Database(
    entities = [AutoWallpaperHistory::class, AutoWallpaperArtist::class, AutoWallpaperCategory::class],
    version = 1,
    exportSchema = false
)
abstract class AutoWallpaperDatabase : RoomDatabase() {
    abstract fun autoWallpaperHistoryDao(): AutoWallpaperHistoryDao
    abstract fun autoWallpaperArtistDao(): AutoWallpaperArtistDao
    abstract fun autoWallpaperCategoryDao(): AutoWallpaperCategoryDao
    /**
     * The collection DAO has no entity in the list above and declares no query.
     */
    abstract fun autoWallpaperCollectionDao(): AutoWallpaperCollectionDao
}
