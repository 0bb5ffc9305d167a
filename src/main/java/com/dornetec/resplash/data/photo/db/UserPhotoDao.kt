/*
 * Reads and writes user_photos rows and separates lists only by the type text: 'like' and
 * 'collect' for landscape lists, 'vertical_like' and 'vertical_collect' for vertical ones. Paged
 * lists come back as DataSource.Factory with the newest date_added first. Per-did counts are
 * LiveData, and the suspend calls insert, fetch or delete.
 */
package com.dornetec.resplash.data.photo.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserPhotoDao {

    /**
     * REPLACE drops any existing row with the same did, so re-inserting a photo moves it to the
     * new type and date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(photo: UserPhoto)

    /**
     * Because did is the primary key, this count is 1 when that row has type 'like' and 0
     * otherwise. The 'collect' query below works the same way.
     */
    @Query("SELECT COUNT(DISTINCT did) FROM user_photos WHERE type='like' AND did=:did")
    fun getUserLikePhotoCountById(did: String): LiveData<Int>

    @Query("SELECT COUNT(DISTINCT did) FROM user_photos WHERE type='collect' AND did=:did")
    fun getUserCollectPhotoCountById(did: String): LiveData<Int>

    @Query("SELECT * FROM user_photos WHERE type='collect' ORDER BY date_added DESC")
    fun getLandscapeUserCollectPhoto(): DataSource.Factory<Int, UserPhoto>

    /**
     * Offset counts from the newest collect row: 0 returns the newest and 2 the third newest.
     */
    @Query("SELECT * FROM user_photos WHERE type='collect' ORDER BY date_added DESC LIMIT 1 offset :offset")
    suspend fun getRandomCollectPhoto(offset: Int): UserPhoto

    @Query("SELECT * FROM user_photos WHERE type='like' ORDER BY date_added DESC")
    fun getLandscapeUserLikePhoto(): DataSource.Factory<Int, UserPhoto>

    /**
     * Counts every 'collect' row, since each did appears only once.
     */
    @Query("SELECT COUNT(DISTINCT did) FROM user_photos WHERE type='collect'")
    suspend fun getVerticalUserCollectCount(): Int

    @Query("SELECT * FROM user_photos WHERE type='vertical_collect' ORDER BY date_added DESC")
    fun getVerticalUserCollectPhoto(): DataSource.Factory<Int, UserPhoto>

    @Query("SELECT * FROM user_photos WHERE type='vertical_like' ORDER BY date_added DESC")
    fun getVerticalUserLikePhoto(): DataSource.Factory<Int, UserPhoto>

    @Query("DELETE FROM user_photos WHERE did =:did AND type='like'")
    suspend fun deleteUserLikePhotos(did: String)

    @Query("DELETE FROM user_photos WHERE did =:did AND type='collect'")
    suspend fun deleteUserCollectPhotos(did: String)

    @Query("DELETE FROM user_photos WHERE type='like'")
    suspend fun deleteLandscapeUserLikePhotos()

    @Query("DELETE FROM user_photos WHERE type='collect'")
    suspend fun deleteLandscapeUserCollectPhotos()

    @Query("DELETE FROM user_photos WHERE type='vertical_like'")
    suspend fun deleteVerticalUserLikePhotos()

    @Query("DELETE FROM user_photos WHERE type='vertical_collect'")
    suspend fun deleteVerticalUserCollectPhotos()
}
