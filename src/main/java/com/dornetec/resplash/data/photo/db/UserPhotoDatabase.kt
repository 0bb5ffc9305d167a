package com.dornetec.resplash.data.photo.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Holds only the UserPhoto table at schema version 1, reached through userPhotoDao.
 */
@Database(entities = [UserPhoto::class], version = 1, exportSchema = false)
abstract class UserPhotoDatabase :
    RoomDatabase() {
    abstract fun userPhotoDao(): UserPhotoDao
}
