/*
 * Room database at schema version 1 that holds both video tables and exposes one DAO for each.
 */
package com.dornetec.resplash.data.video.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [LikeVideo::class, CollectionVideo::class], version = 1)
abstract class UserVideoDatabase : RoomDatabase() {

    abstract fun likeVideoDao(): LikeVideoDao
    abstract fun collectionVideoDao(): CollectionVideoDao

}
