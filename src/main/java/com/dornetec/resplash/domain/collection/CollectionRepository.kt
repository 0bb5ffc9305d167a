package com.dornetec.resplash.domain.collection

import com.dornetec.resplash.data.collection.CollectionService
import com.dornetec.resplash.data.search.SearchService
import com.dornetec.resplash.data.user.UserService

/**
 * Collections; injected where collections will be shown, no screen calls it yet.
 */
class CollectionRepository(
    private val collectionService: CollectionService,
    private val searchService: SearchService,
    private val userService: UserService
)
