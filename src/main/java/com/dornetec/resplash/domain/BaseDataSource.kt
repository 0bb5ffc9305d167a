package com.dornetec.resplash.domain

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.dornetec.resplash.util.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Pages keyed by a 1-based page number. Each load runs [getPage] in [scope]; a page shorter than
 * the page size (or empty) is the last one. A failed first page can always be loaded again with
 * [retry]; a failed later page only when [allowLastPageRetry] is set, otherwise the list ends there.
 */
abstract class BaseDataSource<T : Any>(
    private val scope: CoroutineScope,
    private val allowLastPageRetry: Boolean = false
) : PageKeyedDataSource<Int, T>() {

    val networkState = MutableLiveData<NetworkState>()
    val refreshState = MutableLiveData<NetworkState>()

    private var retryLoad: (() -> Unit)? = null

    abstract suspend fun getPage(page: Int, perPage: Int): List<T>?

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        // Loads run in the given scope rather than the paging thread, so states go out with
        // postValue.
        scope.launch {
            networkState.postValue(NetworkState.LOADING)
            refreshState.postValue(NetworkState.LOADING)
            try {
                // A null page counts as empty, which ends the list and shows EMPTY on the first
                // page.
                val items = getPage(1, params.requestedLoadSize) ?: emptyList()
                // Cleared on success so a later retry() cannot repeat a load that has already
                // worked.
                retryLoad = null
                callback.onResult(items, null, nextKey(1, items, params.requestedLoadSize))
                networkState.postValue(NetworkState.SUCCESS)
                refreshState.postValue(if (items.isEmpty()) NetworkState.EMPTY else NetworkState.SUCCESS)
            } catch (e: Exception) {
                // Retrying repeats the first load with the same params and callback.
                retryLoad = { loadInitial(params, callback) }
                val error = NetworkState.ERROR(e.message)
                networkState.postValue(error)
                refreshState.postValue(error)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        scope.launch {
            networkState.postValue(NetworkState.LOADING)
            try {
                val items = getPage(params.key, params.requestedLoadSize) ?: emptyList()
                retryLoad = null
                callback.onResult(items, nextKey(params.key, items, params.requestedLoadSize))
                networkState.postValue(NetworkState.SUCCESS)
            } catch (e: Exception) {
                // The callback is not called on failure, so the list stops growing here unless a
                // retry is kept.
                if (allowLastPageRetry) retryLoad = { loadAfter(params, callback) }
                networkState.postValue(NetworkState.ERROR(e.message))
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // Pages are only ever appended.
    }

    /**
     * Runs the failed load again, if there is one to repeat.
     */
    fun retry() {
        // Cleared before running, so a second retry() during the repeat does not start it twice.
        val load = retryLoad
        retryLoad = null
        load?.invoke()
    }

    /**
     * With perPage 24, page 3 returning 24 items gives key 4, while 10 items gives null. A full
     * last page costs one more request that comes back empty.
     */
    private fun nextKey(page: Int, items: List<T>, perPage: Int): Int? =
        if (items.size < perPage) null else page + 1
}
