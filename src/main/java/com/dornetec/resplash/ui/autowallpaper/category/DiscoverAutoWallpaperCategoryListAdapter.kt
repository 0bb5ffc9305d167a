/*
 * Shows the paged list of categories that can be added to auto wallpaper, using the
 * featured-collection layout for every row. Each bind receives the current selected ids along with
 * the callback, so a row can reflect whether its category is already chosen.
 * setSelectedCollectionIds updates those ids and rebinds all rows.
 */
package com.dornetec.resplash.ui.autowallpaper.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dornetec.resplash.R
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

@Suppress("KotlinConstantConditions")
class DiscoverAutoWallpaperCategoryListAdapter(
    private val callback: ItemEventCallback,
) : BasePagedListAdapter<Category>(diffCallback) {
    private var selectedCollectionIds: List<String> = emptyList()

    companion object {
        // Rows are matched by id and rebound only when the Category differs by equals.
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }

    enum class ItemType {
        SELECTED, FEATURED, POPULAR
    }

    interface ItemEventCallback {
        fun onCategoryClick(category: Category)
        fun onAddClick(category: Category)
        fun onRemoveClick(category: Category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_auto_wallpaper_featured_collection -> DiscoverAutoWallpaperCategoryViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * The holder gets the stored ids on every bind, so rows show the latest selection whenever
     * they are rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position)

        when (getItemViewType(position)) {
            R.layout.item_auto_wallpaper_featured_collection -> (holder as DiscoverAutoWallpaperCategoryViewHolder)
                .bind(category, selectedCollectionIds, callback)
        }
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_auto_wallpaper_featured_collection

    /**
     * Needed after a selection change: the ids are not part of Category, so the differ sees no
     * change, and only notifyDataSetChanged makes the rows redraw.
     */
    fun setSelectedCollectionIds(selectedCollectionIds: List<String>) {
        this.selectedCollectionIds = selectedCollectionIds
        notifyDataSetChanged()
    }
}
