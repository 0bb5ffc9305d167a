/*
 * Fetches one artist's details by id and returns them wrapped in a Result instead of the raw
 * reply.
 */
package com.dornetec.resplash.domain.artist

import com.dornetec.resplash.data.artist.ArtistDetail
import com.dornetec.resplash.data.artist.ArtistService
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ArtistRepository(
    private val artistService: ArtistService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The service call is handed to safeApiCall together with dispatcher, which is Dispatchers.IO
     * unless the constructor got another.
     */
    suspend fun getArtistDetails(id: String): Result<ArtistDetail> =
        safeApiCall(dispatcher) { artistService.getartistDetail(id) }
}
