package com.dornetec.resplash.domain.category

import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.data.category.CategoryListService
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

/**
 * The category config comes whole in one response, so it is the first page and there is no second.
 */
class CategoryListDataSource(
    private val categoryListService: CategoryListService,
    scope: CoroutineScope
) : BaseDataSource<Category>(scope) {

    /**
     * Only page 1 calls the service. A null category list throws at !! instead of returning an
     * empty page.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<Category> =
        if (page == 1) categoryListService.getCategoryList().category!! else emptyList()
}
