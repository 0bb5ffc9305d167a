/*
 * Room access to the auto_wallpaper_artists table: observers get the newest-first list or just the
 * pix_id values as LiveData, which Room re-runs after each write to the table, while insert and
 * delete by pix_id run as suspend calls.
 */
package com.dornetec.resplash.data.autowallpaper.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperArtist

@Dao
interface AutoWallpaperArtistDao {

    @Query("SELECT * FROM auto_wallpaper_artists ORDER BY date_added DESC")
    fun getSelectedAutoWallpaperArtist(): LiveData<List<AutoWallpaperArtist>>

    @Query("SELECT * FROM auto_wallpaper_artists")
    suspend fun getAll(): List<AutoWallpaperArtist>

    @Query("SELECT pix_id FROM auto_wallpaper_artists")
    fun getSelectedAutoWallpaperArtistIds(): LiveData<List<Int?>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(artist: AutoWallpaperArtist)

    /**
     * Deleting a pix_id that has no row changes nothing.
     */
    @Query("DELETE FROM auto_wallpaper_artists WHERE pix_id = :pixId")
    suspend fun delete(pixId: Int)
}
