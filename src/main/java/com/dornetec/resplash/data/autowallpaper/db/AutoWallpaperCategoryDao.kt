/*
 * Room access to the auto_wallpaper_categories table, keyed by the string id. The LiveData queries
 * give the newest-first list, the ids, the total count and a per-id count, and Room re-emits them
 * after writes. Insert and delete are suspend calls.
 */
package com.dornetec.resplash.data.autowallpaper.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperCategory

@Dao
interface AutoWallpaperCategoryDao {

    @Query("SELECT * FROM auto_wallpaper_categories ORDER BY date_added DESC")
    fun getSelectedAutoWallpaperCategory(): LiveData<List<AutoWallpaperCategory>>

    @Query("SELECT * FROM auto_wallpaper_categories")
    suspend fun getAll(): List<AutoWallpaperCategory>

    @Query("SELECT id FROM auto_wallpaper_categories")
    fun getSelectedAutoWallpaperCategoryIds(): LiveData<List<String>>

    @Query("SELECT COUNT(*) FROM auto_wallpaper_categories")
    fun getNumberOfAutoWallpaperCategoryLiveData(): LiveData<Int>

    /**
     * id is the primary key, so this count is only ever 0 or 1 and reads as a yes or no for one
     * category.
     */
    @Query("SELECT COUNT(*) FROM auto_wallpaper_categories WHERE id = :id")
    fun getCountById(id: String): LiveData<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: AutoWallpaperCategory)

    @Query("DELETE FROM auto_wallpaper_categories WHERE id = :id")
    suspend fun delete(id: String)
}
