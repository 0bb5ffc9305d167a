package com.dornetec.resplash.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.toLiveData

/**
 * Makes a fresh [BaseDataSource] for every (re)load and wraps the paged list with the latest
 * source's states in a [Listing].
 */
abstract class BaseDataSourceFactory<T : Any> : DataSource.Factory<Int, T>() {

    /**
     * postValue is used because create() may be called off the main thread.
     */
    private val sourceLiveData = MutableLiveData<BaseDataSource<T>>()

    abstract fun createDataSource(): BaseDataSource<T>

    /**
     * Called again after every invalidate(), so each reload gets a new source with a new retry
     * state.
     */
    override fun create(): DataSource<Int, T> =
        createDataSource().also { sourceLiveData.postValue(it) }

    /**
     * The next page is requested once the list is within 6 items of its end.
     */
    fun createListing(): Listing<T> {
        // Pages of 24 with a first load of 24 as well, so page n always starts at item 24 * (n - 1).
        val pagedList = toLiveData(
            config = Config(
                pageSize = PAGE_SIZE,
                prefetchDistance = 6,
                enablePlaceholders = false,
                initialLoadSizeHint = PAGE_SIZE
            )
        )
        // switchMap follows the newest source, so states from an invalidated one stop reaching the
        // screen.
        return Listing(
            pagedList = pagedList,
            networkState = Transformations.switchMap(sourceLiveData) { it.networkState },
            refreshState = Transformations.switchMap(sourceLiveData) { it.refreshState },
            refresh = { sourceLiveData.value?.invalidate() },
            retry = { sourceLiveData.value?.retry() }
        )
    }

    companion object {
        const val PAGE_SIZE = 24
    }
}
