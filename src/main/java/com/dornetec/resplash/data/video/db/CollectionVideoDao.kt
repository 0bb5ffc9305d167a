/*
 * Room DAO over collectVideos. Writes replace rows by id or delete them. Reads return a paged
 * source, one random row, a total count, or an observable count for a single id, which tells
 * whether that id is stored.
 */
package com.dornetec.resplash.data.video.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CollectionVideoDao {

    /**
     * The query has no ORDER BY, so pages come back in whatever order SQLite returns the rows.
     */
    @Query("SELECT * FROM collectVideos")
    fun getCollectedVideo(): DataSource.Factory<Int, CollectionVideo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(video: CollectionVideo)

    @Query("DELETE FROM collectVideos WHERE id = :id")
    suspend fun deleteCollectedVideos(id: String)

    @Query("DELETE FROM collectVideos")
    suspend fun deleteAllCollectedVideos()

    /**
     * The whole table is shuffled before OFFSET skips rows, so the offset should stay below
     * getNumberOfCollectVideo; with 5 rows, offsets 0 to 4 each give one row.
     */
    @Query("SELECT * FROM collectVideos ORDER BY RANDOM() LIMIT 1 OFFSET :offset")
    suspend fun getRandomCollectVideo(offset: Int): CollectionVideo

    /**
     * Because id is the primary key, this count is only ever 0 or 1, and the LiveData emits again
     * when the table changes.
     */
    @Query("SELECT count(*) FROM `collectVideos` WHERE id=:id")
    fun getCollectionVideoCountById(id: String): LiveData<Int>

    @Query("SELECT COUNT(*) FROM `collectVideos`")
    suspend fun getNumberOfCollectVideo(): Int

}
