/*
 * Builds the paged source for the category list: the factory keeps the service and scope, and each
 * createDataSource call returns a new CategoryListDataSource made from them.
 */
package com.dornetec.resplash.domain.category

import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.data.category.CategoryListService
import com.dornetec.resplash.domain.BaseDataSourceFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The scope is kept only so it can be handed unchanged to every data source this factory makes.
 */
class CategoryListDataSourceFactory(
    private val categoryListService: CategoryListService,
    private val scope: CoroutineScope
) : BaseDataSourceFactory<Category>() {

    /**
     * Builds a new source on every call rather than reusing one, so no loaded state carries over
     * from an earlier source.
     */
    override fun createDataSource(): CategoryListDataSource =
        CategoryListDataSource(categoryListService, scope)
}
