/*
 * Shows categories in a paged list that uses a single row layout. The layout's resource id doubles
 * as the view type, so onCreateViewHolder inflates that id directly and onBindViewHolder casts the
 * holder to DefaultCategoryViewHolder. Each item is bound together with the click callback passed
 * in by the owning fragment.
 */
package com.dornetec.resplash.ui.category.vertical

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class CategoryListAdapter(private val callback: ItemEventCallback) :
    BasePagedListAdapter<Category>(diffCallback) {

    interface ItemEventCallback {
        fun onCategoryClick(category: Category)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            // Identity is the id alone, so a category whose other fields change keeps its row and
            // is rebound instead of being removed and reinserted.
            override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id
            // Relies on Category's equals to decide whether a same-id row needs rebinding.
            override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DefaultCategoryViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item can be null here; DefaultCategoryViewHolder.bind accepts null and returns
        // early.
        val category = getItem(position)
        when (getItemViewType(position)) {
            R.layout.item_category_list_default -> (holder as DefaultCategoryViewHolder).bind(category, callback)
        }
    }

    /**
     * Every position reports the same layout id, so the branch in onBindViewHolder always matches.
     */
    override fun getItemViewType(position: Int) = R.layout.item_category_list_default
}
