/*
 * Builds the paged source for the video categories. The factory keeps the service and scope, and
 * each new source gets both.
 */
package com.dornetec.resplash.domain.video.category

import com.dornetec.resplash.data.video.category.VideoCategory
import com.dornetec.resplash.data.video.category.VideoCategoryListService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class VideoCategoryListDataSourceFactory(
    private val videoCategoryListService: VideoCategoryListService,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<VideoCategory>() {

    /**
     * Returns a new VideoCategoryListDataSource on every call, built from the stored service and
     * scope.
     */
    override fun createDataSource(): VideoCategoryListDataSource =
        VideoCategoryListDataSource(videoCategoryListService, scope)
}
