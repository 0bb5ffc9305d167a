/*
 * Serves as a thin layer over the auto-wallpaper DAOs. The LiveData methods give observable reads,
 * the suspend methods run one-shot reads and writes, and the history comes back as a paging
 * factory. Categories are addressed by a String id and artists by an Int pixId.
 */
package com.dornetec.resplash.domain.autowallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import com.dornetec.resplash.data.autowallpaper.db.AutoWallpaperArtistDao
import com.dornetec.resplash.data.autowallpaper.db.AutoWallpaperCategoryDao
import com.dornetec.resplash.data.autowallpaper.db.AutoWallpaperCollectionDao
import com.dornetec.resplash.data.autowallpaper.db.AutoWallpaperHistoryDao
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperArtist
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperCategory
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperHistory

/**
 * The sources the auto-wallpaper picks from (categories, artists) and the wallpapers it has set.
 */
class AutoWallpaperRepository(
    private val autoWallpaperHistoryDao: AutoWallpaperHistoryDao,
    private val autoWallpaperArtistDao: AutoWallpaperArtistDao,
    private val autoWallpaperCategoryDao: AutoWallpaperCategoryDao,
    private val autoWallpaperCollectionDao: AutoWallpaperCollectionDao
) {

    /**
     * This is the observable counterpart of getAutoWallpaperCategories below, which reads once and
     * must be called from a coroutine.
     */
    fun getSelectedAutoWallpaperCategory(): LiveData<List<AutoWallpaperCategory>> =
        autoWallpaperCategoryDao.getSelectedAutoWallpaperCategory()

    suspend fun getAutoWallpaperCategories(): List<AutoWallpaperCategory> = autoWallpaperCategoryDao.getAll()

    fun getSelectedAutoWallpaperCategoryIds(): LiveData<List<String>> =
        autoWallpaperCategoryDao.getSelectedAutoWallpaperCategoryIds()

    fun getNumberOfAutoWallpaperCategoryLiveData(): LiveData<Int> =
        autoWallpaperCategoryDao.getNumberOfAutoWallpaperCategoryLiveData()

    /**
     * Maps the row count for id to a flag, so 0 gives false and 1 or more, duplicates included,
     * give true. The map runs only while the result has an active observer.
     */
    fun isCategoryUsedForAutoWallpaper(id: String): LiveData<Boolean> =
        Transformations.map(autoWallpaperCategoryDao.getCountById(id)) { it > 0 }

    suspend fun addCategoryToAutoWallpaper(category: AutoWallpaperCategory) =
        autoWallpaperCategoryDao.insert(category)

    suspend fun removeCategoryFromAutoWallpaper(id: String) = autoWallpaperCategoryDao.delete(id)

    fun getSelectedAutoWallpaperArtist(): LiveData<List<AutoWallpaperArtist>> =
        autoWallpaperArtistDao.getSelectedAutoWallpaperArtist()

    suspend fun getAutoWallpaperArtists(): List<AutoWallpaperArtist> = autoWallpaperArtistDao.getAll()

    /**
     * Entries are nullable, so a check against a pixId must allow null items in the list.
     */
    fun getSelectedAutoWallpaperArtistIds(): LiveData<List<Int?>> =
        autoWallpaperArtistDao.getSelectedAutoWallpaperArtistIds()

    suspend fun addArtistToAutoWallpaper(artist: AutoWallpaperArtist) =
        autoWallpaperArtistDao.insert(artist)

    /**
     * Deletion is by pixId, the same key the ID list above holds.
     */
    suspend fun removeArtistFromAutoWallpaper(pixId: Int) = autoWallpaperArtistDao.delete(pixId)

    /**
     * Newest first.
     */
    fun getAutoWallpaperHistory(): DataSource.Factory<Int, AutoWallpaperHistory> =
        autoWallpaperHistoryDao.getAllAutoWallpaperHistory()

    /**
     * A caller sees the new entry only through the history factory above, once that factory is
     * wrapped into a paged list.
     */
    suspend fun addAutoWallpaperHistory(history: AutoWallpaperHistory) =
        autoWallpaperHistoryDao.insert(history)

    /**
     * Removes every history entry but keeps the category and artist selections, since only the
     * history DAO is called.
     */
    suspend fun clearAllWallpaperHistory() = autoWallpaperHistoryDao.deleteAll()
}
