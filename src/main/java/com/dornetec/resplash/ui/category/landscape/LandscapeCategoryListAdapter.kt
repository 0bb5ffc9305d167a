/*
 * Paged list adapter that shows categories in a single row layout, each bound by
 * LandscapeDefaultCategoryViewHolder with the caller's click callback. The layout resource id
 * doubles as the view type, so onCreateViewHolder inflates it directly. diffCallback decides which
 * rows moved or changed between lists.
 */
package com.dornetec.resplash.ui.category.landscape

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class LandscapeCategoryListAdapter(
    private val callback: ItemEventCallback
) : BasePagedListAdapter<Category>(diffCallback) {

    interface ItemEventCallback {
        fun onCategoryClick(category: Category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Every row uses this holder, whatever the view type.
        return LandscapeDefaultCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LandscapeDefaultCategoryViewHolder).bind(getItem(position), callback)
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_category_list_default

    companion object {
        /**
         * Rows match by id, so an item with the same id but unequal contents is rebound in place,
         * while a changed id counts as a removal plus an insertion.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem == newItem
        }
    }
}
