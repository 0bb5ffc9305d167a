/*
 * Gives screens the video categories as a Listing built by a new
 * VideoCategoryListDataSourceFactory.
 */
package com.dornetec.resplash.domain.video.category

import com.dornetec.resplash.data.video.category.VideoCategory
import com.dornetec.resplash.data.video.category.VideoCategoryListService
import com.dornetec.resplash.domain.Listing
import kotlinx.coroutines.CoroutineScope

class VideoCategoryListRepository(private val videoCategoryListService: VideoCategoryListService) {

    /**
     * Each call creates a separate factory and Listing, so callers do not share state or loaded
     * pages.
     */
    fun getVideoCategoryList(scope: CoroutineScope): Listing<VideoCategory> =
        VideoCategoryListDataSourceFactory(videoCategoryListService, scope).createListing()
}
