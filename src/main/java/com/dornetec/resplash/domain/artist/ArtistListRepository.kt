/*
 * Hands out paged artist lists in pages of 24, making a new factory and so an independent Listing
 * on each call.
 */
package com.dornetec.resplash.domain.artist

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistListService
import com.dornetec.resplash.domain.Listing
import kotlinx.coroutines.CoroutineScope

class ArtistListRepository(private val artistListService: ArtistListService) {

    fun getArtistList(type: String, scope: CoroutineScope): Listing<Artist> =
        ArtistListDataSourceFactory(artistListService, type, scope).createListing()
}
