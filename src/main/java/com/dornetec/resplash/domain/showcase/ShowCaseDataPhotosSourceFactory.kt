/*
 * Builds the paged source for one showcase's photos, passing the stored id and scope to each new
 * ShowCaseDataPhotosSource.
 */
package com.dornetec.resplash.domain.showcase

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class ShowCaseDataPhotosSourceFactory(
    private val showCaseService: ShowCaseService,
    private val showCaseId: String,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<WallPhoto>() {

    /**
     * Returns a new source on each call, always for the same showcaseId.
     */
    override fun createDataSource(): ShowCaseDataPhotosSource =
        ShowCaseDataPhotosSource(showCaseService, showCaseId, scope)
}
