/*
 * Displays a list of auto-wallpaper categories in a RecyclerView, diffing submitted lists by
 * category id so ListAdapter animates only the rows that changed. The constructor's ItemType fixes
 * one layout resource for every position. That resource id doubles as the view type, which
 * onCreateViewHolder inflates and onBindViewHolder switches on. Row clicks reach the supplied
 * ItemEventCallback through the view holder's bind.
 */
package com.dornetec.resplash.ui.autowallpaper.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornetec.resplash.R
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperCategory

@Suppress("KotlinConstantConditions")
class AutoWallpaperCategoryListAdapter(
    private val itemType: ItemType,
    private val callback: ItemEventCallback,
) : ListAdapter<AutoWallpaperCategory, RecyclerView.ViewHolder>(diffCallback) {
    private var selectedCollectionIds: List<Int> = emptyList()

    companion object {
        // Same id means same row; if any other field differs, areContentsTheSame fails and the row
        // is rebound in place rather than removed and reinserted.
        private val diffCallback = object : DiffUtil.ItemCallback<AutoWallpaperCategory>() {
            override fun areItemsTheSame(oldItem: AutoWallpaperCategory, newItem: AutoWallpaperCategory): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AutoWallpaperCategory, newItem: AutoWallpaperCategory): Boolean {
                return oldItem == newItem
            }
        }
    }

    enum class ItemType {
        SELECTED, FEATURED, POPULAR
    }

    interface ItemEventCallback {
        fun onCategoryClick(category: AutoWallpaperCategory)
        fun onAddClick(category: AutoWallpaperCategory)
        fun onRemoveClick(category: AutoWallpaperCategory)
    }

    /**
     * The view type is itself a layout resource id, so it is inflated directly; only the
     * selected-collection layout maps to a holder, and any other type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_auto_wallpaper_selected_collection -> SelectedAutoWallpaperCategoryViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position)

        when (getItemViewType(position)) {
            R.layout.item_auto_wallpaper_selected_collection -> (holder as SelectedAutoWallpaperCategoryViewHolder)
                .bind(category, callback)
        }
    }

    /**
     * Depends only on itemType, never on position, so every row in one adapter shares a single
     * view type.
     */
    override fun getItemViewType(position: Int): Int = when (itemType) {
        ItemType.SELECTED -> R.layout.item_auto_wallpaper_selected_collection
        ItemType.FEATURED -> R.layout.item_auto_wallpaper_featured_collection
        ItemType.POPULAR -> R.layout.item_auto_wallpaper_popular_collection
    }

    /**
     * Replaces the stored ids and forces a full rebind, since this change does not go through the
     * list differ.
     */
    fun setSelectedCollectionIds(selectedCollectionIds: List<Int>) {
        this.selectedCollectionIds = selectedCollectionIds
        notifyDataSetChanged()
    }
}
