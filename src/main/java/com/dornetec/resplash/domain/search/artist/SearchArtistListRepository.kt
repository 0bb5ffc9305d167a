/*
 * Turns an artist search query into a Listing. It builds a data source factory on each call and
 * takes the listing from that factory.
 */
package com.dornetec.resplash.domain.search.artist

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistListService
import com.dornetec.resplash.domain.Listing
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SearchArtistListRepository(
    private val artistService: ArtistListService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Each call makes a fresh factory, so every query gets its own listing. The given scope is
     * handed to every data source that factory creates.
     */
    fun searchArtistList(query: String, scope: CoroutineScope): Listing<Artist> {
        val dataSourceFactory = SearchArtistListDataSourceFactory(artistService, query, scope)
        return dataSourceFactory.createListing()
    }

}
