/*
 * Fills one category row with the category's name, a cover thumbnail and an add/remove button, and
 * sends clicks back through the adapter's callback. Whether the button adds or removes depends on
 * whether the category's id is in the selected list passed to bind.
 */
package com.dornetec.resplash.ui.autowallpaper.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.data.category.Category
import com.dornetec.resplash.databinding.ItemAutoWallpaperFeaturedCollectionBinding
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class DiscoverAutoWallpaperCategoryViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding: ItemAutoWallpaperFeaturedCollectionBinding by viewBinding()

    fun bind(
        category: Category?,
        selectedCollectionIds: List<String>,
        callback: DiscoverAutoWallpaperCategoryListAdapter.ItemEventCallback
    ) {
        // A null category, such as a paging placeholder, leaves the recycled views showing
        // whatever they were last bound to.
        category?.let {
            with(itemView) {
                with(binding) {
                    userNameTextView.text = category.name
                    userNameTextView.textSize = 30f
                    // A null cover throws; the same URL is passed for both image arguments.
                    collectionImageView.loadDuiPhotoThumbnail(
                        category.cover!!,
                        category.cover!!,
                        "#ffffff"
                    )
                    collectionCardView.setOnClickListener {
                        category.id?.let {
                            callback.onCategoryClick(category)
                        }
                    }
                    // isSelected is captured at bind time, so the icon and the click action stay
                    // as they are until the adapter rebinds; for example, id "5" in ["5"] shows
                    // the remove icon, and a tap calls onRemoveClick.
                    val isSelected = selectedCollectionIds.contains(category.id)
                    addButton.setImageResource(
                        if (isSelected) R.drawable.ic_remove_circle_outline_24dp else R.drawable.ic_add_circle_outline_24dp
                    )
                    addButton.setOnClickListener {
                        // A remove needs a non-null id, but an add is sent without any id check.
                        if (isSelected) {
                            category.id?.let {
                                callback.onRemoveClick(category)
                            }
                        } else {
                            callback.onAddClick(category)
                        }
                    }
                }
            }
        }
    }
}
