package com.dornetec.resplash.data.autowallpaper.db

import androidx.room.Dao

/**
 * Collections as auto-wallpaper sources; nothing in the app reads or writes one yet, so the DAO
 * declares no query.
 */
@Dao
interface AutoWallpaperCollectionDao
