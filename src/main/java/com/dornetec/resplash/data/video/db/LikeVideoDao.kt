/*
 * Room DAO over likeVideos, matching the collection DAO. It offers a paged source, a full list
 * sorted newest first, replace-on-insert, deletes, and an observable per-id count.
 */
package com.dornetec.resplash.data.video.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LikeVideoDao {

    @Query("SELECT * FROM likeVideos")
    fun getLikedVideo(): DataSource.Factory<Int, LikeVideo>

    /**
     * This is a blocking, non-suspend call, so by default Room rejects it on the main thread.
     */
    @Query("SELECT * FROM likeVideos ORDER BY date_added DESC")
    fun getLikedVideos(): List<LikeVideo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(video: LikeVideo)

    @Query("DELETE FROM likeVideos WHERE id = :id")
    suspend fun deleteLikedVideos(id: String)

    @Query("DELETE FROM likeVideos")
    suspend fun deleteAllLikedVideos()

    /**
     * The result is 0 or 1 because id is the primary key.
     */
    @Query("SELECT count(*) FROM `likeVideos` WHERE id=:id")
    fun getLikeVideoCountById(id: String): LiveData<Int>

}
