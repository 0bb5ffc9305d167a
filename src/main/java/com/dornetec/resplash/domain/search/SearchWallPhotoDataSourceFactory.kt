/*
 * Keeps one query and one type, and builds the search source from them, so the whole listing is
 * tied to that search.
 */
package com.dornetec.resplash.domain.search

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.search.SearchService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class SearchWallPhotoDataSourceFactory(
    private val searchService: SearchService,
    private val query: String,
    private val type: String,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<WallPhoto>() {

    /**
     * To change the query or type, a caller needs a new factory; every source built here repeats
     * the stored values.
     */
    override fun createDataSource(): SearchWallPhotoDataSource =
        SearchWallPhotoDataSource(searchService, query, type, scope)
}
