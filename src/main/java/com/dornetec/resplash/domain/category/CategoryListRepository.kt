/*
 * Gives screens the category list as a Listing built by a new CategoryListDataSourceFactory.
 */
package com.dornetec.resplash.domain.category

import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.data.category.CategoryListService
import com.dornetec.resplash.domain.Listing
import kotlinx.coroutines.CoroutineScope

class CategoryListRepository(private val categoryListService: CategoryListService) {

    /**
     * Each call makes its own factory and Listing, so two calls give two independent listings that
     * load separately.
     */
    fun getCategoryList(scope: CoroutineScope): Listing<Category> =
        CategoryListDataSourceFactory(categoryListService, scope).createListing()
}
