/*
 * Builds a new ArtistListDataSource with the same service, type and scope each time the paging
 * library asks for a source, such as after a refresh invalidates the old one.
 */
package com.dornetec.resplash.domain.artist

import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.artist.ArtistListService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class ArtistListDataSourceFactory(
    private val artistListService: ArtistListService,
    private val type: String,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<Artist>() {

    override fun createDataSource(): ArtistListDataSource =
        ArtistListDataSource(artistListService, type, scope)
}
