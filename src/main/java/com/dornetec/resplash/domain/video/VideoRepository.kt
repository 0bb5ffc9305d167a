/*
 * Supplies the app's video data from three sources: remote paged lists built by
 * VideoDataSourceFactory, uploads sent through InsertVideoService, and liked and collected videos
 * stored locally through two DAOs. Remote lists come back as a Listing, and local lists come back
 * as LiveData of PagedList, either as stored rows or converted to VideoDetailBean. Liked and
 * collected status is exposed as LiveData<Boolean> derived from row counts, so observers update as
 * rows are added or deleted. Every write is a suspend function and must be called from a
 * coroutine.
 */
package com.dornetec.resplash.domain.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.dornetec.resplash.data.video.InsertVideoService
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.data.video.VideoService
import com.dornetec.resplash.data.video.db.CollectionVideo
import com.dornetec.resplash.data.video.db.CollectionVideoDao
import com.dornetec.resplash.data.video.db.LikeVideo
import com.dornetec.resplash.data.video.db.LikeVideoDao
import com.dornetec.resplash.domain.Listing
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO and is used only by insertVideo; the two deleteAll
 * methods switch to Dispatchers.IO themselves.
 */
class VideoRepository(
    private val videoService: VideoService,
    private val insertVideoService: InsertVideoService,
    private val likeVideoDao: LikeVideoDao,
    private val collectionDao: CollectionVideoDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * 视频
     * 获取视频列表
     */
    fun getVideoList(scope: CoroutineScope, order: String): Listing<VideoDetailBean> {
        // An empty category id is passed here, while getCategoryVideoList passes the caller's cid;
        // the caller's scope goes to the factory along with the order.
        val sourceFactory = VideoDataSourceFactory(videoService, "", order, scope)
        return sourceFactory.createListing()
    }

    /**
     * 获取某个分类下的视频列表
     */
    fun getCategoryVideoList(
        cid: String,
        order: String,
        scope: CoroutineScope
    ): Listing<VideoDetailBean> {
        val sourceFactory = VideoDataSourceFactory(videoService, cid, order, scope)
        return sourceFactory.createListing()
    }

    suspend fun insertVideo(videoBean: VideoDetailBean): Result<String> {
        // The upload runs on the injected dispatcher inside safeApiCall, and its Result<String> is
        // returned unchanged; arguments are positional, so their order must match insertVideo's
        // parameter list.
        return safeApiCall(dispatcher) {
            insertVideoService.insertVideo(
                videoBean.id,
                videoBean.name,
                videoBean.desc,
                videoBean.atime,
                videoBean.img,
                videoBean.video,
                videoBean.category,
                videoBean.width,
                videoBean.height,
                videoBean.play,
                videoBean.download,
                videoBean.click
            )
        }
    }

    /**
     * 视频喜欢
     */
    suspend fun addToLikeVideo(video: LikeVideo) {
        likeVideoDao.insert(video)
    }

    suspend fun deleteLikeVideo(id: String) {
        likeVideoDao.deleteLikedVideos(id)
    }

    fun getLikeVideoCountById(id: String): LiveData<Boolean> {
        // The DAO count becomes a flag: a count of 0 gives false, and any count of 1 or more, such
        // as 3, gives true, so duplicate rows for one id still read as liked.
        return Transformations.map(likeVideoDao.getLikeVideoCountById(id)) {
            it > 0
        }
    }

    /**
     * 视频收藏
     */
    suspend fun addToCollectionVideo(video: CollectionVideo) {
        collectionDao.insert(video)
    }

    fun getCollectionVideoCountById(id: String): LiveData<Boolean> {
        return Transformations.map(collectionDao.getCollectionVideoCountById(id)) {
            it > 0
        }
    }

    suspend fun deleteCollectionVideo(id: String) {
        collectionDao.deleteCollectedVideos(id)
    }

    fun getLikedVideos(): LiveData<PagedList<LikeVideo>> {
        // Pages hold 24 rows, the first load also asks for 24, and the next page is requested once
        // the list is within 6 rows of its end; without placeholders the list grows only as pages
        // arrive.
        return likeVideoDao.getLikedVideo().toLiveData(
            config = Config(
                pageSize = 24,
                prefetchDistance = 6,
                enablePlaceholders = false,
                initialLoadSizeHint = 24
            )
        )
    }

    fun getLiked2DetailVideos(): LiveData<PagedList<VideoDetailBean>> {
        // Each LikeVideo row is copied into a VideoDetailBean by position, so reordering that
        // constructor's parameters would silently swap values of the same type; the paging
        // settings match getLikedVideos.
        return likeVideoDao.getLikedVideo().map {
            VideoDetailBean(
                it.id,
                it.play,
                it.download,
                it.click,
                it.width,
                it.height,
                it.video,
                it.view_video,
                it.img,
                it.desc,
                it.atime,
                it.category,
                it.name
            )
        }.toLiveData(
            config = Config(
                pageSize = 24,
                prefetchDistance = 6,
                enablePlaceholders = false,
                initialLoadSizeHint = 24
            )
        )
    }

    /**
     * 收藏列表
     */
    fun getCollectedVideos(): LiveData<PagedList<CollectionVideo>> {
        return collectionDao.getCollectedVideo().toLiveData(
            config = Config(
                pageSize = 24,
                prefetchDistance = 6,
                enablePlaceholders = false,
                initialLoadSizeHint = 24
            )
        )
    }

    fun getCollected2DetailVideos(): LiveData<PagedList<VideoDetailBean>> {
        // Collected rows are converted to VideoDetailBean by position in the same way as in
        // getLiked2DetailVideos, with the same paging settings.
        return collectionDao.getCollectedVideo().map {
            VideoDetailBean(
                it.id,
                it.play,
                it.download,
                it.click,
                it.width,
                it.height,
                it.video,
                it.view_video,
                it.img,
                it.desc,
                it.atime,
                it.category,
                it.name
            )
        }.toLiveData(
            config = Config(
                pageSize = 24,
                prefetchDistance = 6,
                enablePlaceholders = false,
                initialLoadSizeHint = 24
            )
        )
    }

    suspend fun deleteAllLikedVideo() {
        // Clearing every liked row runs on Dispatchers.IO, not on the injected dispatcher.
        withContext(Dispatchers.IO) {
            likeVideoDao.deleteAllLikedVideos()
        }
    }

    suspend fun deleteAllCollectedVideo() {
        withContext(Dispatchers.IO) {
            collectionDao.deleteAllCollectedVideos()
        }
    }
}
