/*
 * Loads pages of artists of one type through ArtistListService for the paging base class.
 */
package com.dornetec.resplash.domain.artist

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistListService
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * Pages of artists of one type ("artist" or "general").
 */
class ArtistListDataSource(
    private val artistListService: ArtistListService,
    private val type: String,
    scope: CoroutineScope
) : BaseDataSource<Artist>(scope) {

    /**
     * data!! throws when a reply has no data, so the base class records an error state rather than
     * an empty last page.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<Artist> =
        artistListService.getArtistList(page, perPage, type).data!!
}
