package com.dornetec.resplash.domain.video.category

import com.dornetec.resplash.data.video.category.VideoCategory
import com.dornetec.resplash.data.video.category.VideoCategoryListService
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * The video categories come whole in one response, so they are the first page and there is no
 * second.
 */
class VideoCategoryListDataSource(
    private val videoCategoryListService: VideoCategoryListService,
    scope: CoroutineScope
) : BaseDataSource<VideoCategory>(scope) {

    override suspend fun getPage(page: Int, perPage: Int): List<VideoCategory> =
        if (page == 1) videoCategoryListService.getVideoCategoryList().category!! else emptyList()
}
