/*
 * Room entity for the likeVideos table, with the same columns as CollectionVideo. Each row stores
 * one liked video's counters, dimensions, text fields and a date_added value, keyed by a string
 * id.
 */
package com.dornetec.resplash.data.video.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All columns except id default to null. LikeVideoDao.getLikedVideos sorts on date_added, and rows
 * with a null value there sort last in SQLite's descending order.
 */
@Entity(tableName = "likeVideos")
data class LikeVideo(
    @PrimaryKey
    var id: String,
    @ColumnInfo(name = "play")
    val play:Int?=null,
    @ColumnInfo(name = "download")
    val download:Int?=null,
    @ColumnInfo(name = "click")
    val click:Int?=null,
    @ColumnInfo(name = "width")
    val width:Int?=null,
    @ColumnInfo(name = "height")
    val height:Int?=null,
    @ColumnInfo(name = "video")
    val video:String?=null,
    @ColumnInfo(name = "view_video")
    val view_video:String?=null,
    @ColumnInfo(name = "img")
    val img:String?=null,
    @ColumnInfo(name = "desc")
    val desc:String?=null,
    @ColumnInfo(name = "atime")
    val atime:String?=null,
    @ColumnInfo(name = "category")
    val category:String?=null,
    @ColumnInfo(name = "name")
    val name:String?=null,
    @ColumnInfo(name = "date_added")
    var date_added: Long? = null
)
