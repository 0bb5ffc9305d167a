package com.dornetec.resplash.ui.widget.recyclerview

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list whose items can be read from outside the adapter, e.g. by a grid's span lookup.
 */
abstract class BasePagedListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    public override fun getItem(position: Int): T? = super.getItem(position)
}
