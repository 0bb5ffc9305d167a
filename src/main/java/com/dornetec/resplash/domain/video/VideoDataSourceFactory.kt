/*
 * Creates a new VideoDataSource with the same cid, order and scope on every createDataSource call,
 * so a refreshed paging source repeats the original category and order choice.
 */
package com.dornetec.resplash.domain.video

import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.data.video.VideoService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class VideoDataSourceFactory(private val videoService: VideoService, private val cid: String?, private val order: String?, private val scope: CoroutineScope):BaseDataSourceFactory<VideoDetailBean>() {

    override fun createDataSource(): VideoDataSource = VideoDataSource(videoService,cid,order, scope)
}
