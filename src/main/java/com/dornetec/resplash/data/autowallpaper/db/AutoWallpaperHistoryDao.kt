/*
 * Room access to the auto_wallpaper_history table: a paging DataSource factory over all rows for a
 * paged list, a replacing insert, and a delete of every row.
 */
package com.dornetec.resplash.data.autowallpaper.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperHistory

@Dao
interface AutoWallpaperHistoryDao {

    /**
     * Newest first.
     */
    @Query("SELECT * FROM auto_wallpaper_history ORDER BY created_at DESC")
    fun getAllAutoWallpaperHistory(): DataSource.Factory<Int, AutoWallpaperHistory>

    /**
     * A repeated photo_id replaces the old row, carrying the new created_at.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: AutoWallpaperHistory)

    @Query("DELETE FROM auto_wallpaper_history")
    suspend fun deleteAll()
}
