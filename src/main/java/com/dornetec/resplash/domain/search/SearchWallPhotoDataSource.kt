package com.dornetec.resplash.domain.search

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.search.SearchService
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * Pages wallpaper search results of one type ("ve" or "la") for one fixed query.
 */
class SearchWallPhotoDataSource(
    private val searchService: SearchService,
    private val query: String,
    private val type: String,
    scope: CoroutineScope
) : BaseDataSource<WallPhoto>(scope) {

    /**
     * query and type are fixed for the source's life. A null photoList throws at !! instead of
     * ending the results.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<WallPhoto> =
        searchService.searchPhotos(query, type, page, perPage).photoList!!
}
