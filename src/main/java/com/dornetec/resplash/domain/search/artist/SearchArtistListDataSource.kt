/*
 * Fetches one page of artists that match a fixed query from the artist list service. It passes the
 * base class's page and page size straight through.
 */
package com.dornetec.resplash.domain.search.artist

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistListService
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

class SearchArtistListDataSource(
    private val artistService: ArtistListService,
    private val query: String,
    scope: CoroutineScope
) : BaseDataSource<Artist>(scope) {

    override suspend fun getPage(page: Int, perPage: Int): List<Artist> {
        val artistApiResponse = artistService.searchArtistList(
            page = page,
            pageSize = perPage,
            query = query,
        )
        // If the response has null data, the !! throws rather than yielding an empty page.
        return artistApiResponse.data!!
    }

}
