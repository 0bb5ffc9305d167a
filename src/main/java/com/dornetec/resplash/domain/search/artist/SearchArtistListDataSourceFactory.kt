/*
 * Each createDataSource call returns a new SearchArtistListDataSource bound to the service, query
 * and scope this factory holds.
 */
package com.dornetec.resplash.domain.search.artist

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistListService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class SearchArtistListDataSourceFactory(
    private val artistService: ArtistListService,
    private val query: String,
    private val scope: CoroutineScope
) :
    BaseDataSourceFactory<Artist>() {

    /**
     * The return type is narrowed to the concrete source class.
     */
    override fun createDataSource(): SearchArtistListDataSource {
        return SearchArtistListDataSource(artistService, query, scope)
    }

}
