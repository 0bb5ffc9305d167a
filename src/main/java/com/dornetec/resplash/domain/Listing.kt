package com.dornetec.resplash.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.dornetec.resplash.util.NetworkState

/**
 * What a screen needs to show a paged list: the pages, the state of the current load and of the
 * first load, and the actions to reload from the start or to repeat a failed load.
 */
data class Listing<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
