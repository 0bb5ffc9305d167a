/*
 * Defines the Room table row for photos a user has liked or collected, holding image metadata,
 * counters and the artist's profile fields. UserPhotoDao tells the lists apart only by the type
 * column.
 */
package com.dornetec.resplash.data.photo.db

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * did is the primary key, so inserting another row with the same did replaces the earlier one,
 * whatever its type. id is an ordinary column and may repeat. Fields without defaults must be
 * passed to the constructor even when null.
 */
@Entity(tableName = "user_photos")
data class UserPhoto (
    @PrimaryKey
    @NonNull
    var did: String,
    @ColumnInfo(name = "id")
    var id: String,
    @ColumnInfo(name = "path")
    var path: String? = null,
    @ColumnInfo(name = "cover")
    val cover: String?,
    @ColumnInfo(name = "tag")
    var tag: String? = null,
    @ColumnInfo(name = "width")
    var width: Int? = null,
    @ColumnInfo(name = "height")
    var height: Int? = null,
    @ColumnInfo(name = "size")
    var size: Int? = null,
    @ColumnInfo(name = "like_count")
    val likeCount: Int?,
    @ColumnInfo(name = "collect_count")
    val collectCount: Int?,
    @ColumnInfo(name = "download_count")
    val downloadCount: Int?,
    @ColumnInfo(name = "share_count")
    val shareCount: Int?,
    @ColumnInfo(name = "date_added")
    var date_added: Long? = null,
    @ColumnInfo(name = "type")
    var type: String?,
    @ColumnInfo(name = "status")
    var status: Int?,
    @ColumnInfo(name = "artist_id")
    val artist_id: Int?,
    @ColumnInfo(name = "username")
    val username: String?,
    @ColumnInfo(name = "image_head")
    val image_head: String?,
    @ColumnInfo(name = "artist_type")
    val artist_type: String?
)
