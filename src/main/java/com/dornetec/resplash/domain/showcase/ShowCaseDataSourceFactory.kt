/*
 * Builds the paged showcase-list source from the stored service and scope.
 */
package com.dornetec.resplash.domain.showcase

import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

class ShowCaseDataSourceFactory(
    private val showCaseService: ShowCaseService,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<ShowCaseListDetail>() {

    /**
     * Returns a new ShowCaseDataSource on each call.
     */
    override fun createDataSource(): ShowCaseDataSource = ShowCaseDataSource(showCaseService, scope)
}
