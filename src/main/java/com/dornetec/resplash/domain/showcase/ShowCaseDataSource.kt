/*
 * Loads the list of showcases page by page, with ad entries added to each page.
 */
package com.dornetec.resplash.domain.showcase

import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.data.showcase.ShowCaseService
import com.dornetec.resplash.domain.BaseDataSource
import com.dornetec.resplash.util.addADShowcase
import kotlinx.coroutines.CoroutineScope

/**
 * Pages of all showcases.
 */
class ShowCaseDataSource(
    private val showCaseService: ShowCaseService,
    scope: CoroutineScope
) : BaseDataSource<ShowCaseListDetail>(scope) {

    /**
     * `also` returns the same list it was given, so whatever addADShowcase changes in it, using
     * the page size, is what the page holds. A null data throws.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<ShowCaseListDetail> =
        showCaseService.getShowCase(page, perPage).data!!.also { addADShowcase(it, perPage) }
}
