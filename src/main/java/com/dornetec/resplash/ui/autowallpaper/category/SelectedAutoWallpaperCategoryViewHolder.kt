/*
 * Shows one chosen auto-wallpaper category in a list row and routes its taps to the adapter's
 * ItemEventCallback. A tap on the card opens the category and a tap on add_button removes it.
 */
package com.dornetec.resplash.ui.autowallpaper.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperCategory
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

/**
 * A category already chosen for the auto-wallpaper (item_auto_wallpaper_selected_collection): its
 * cover and name, and a button that removes it.
 */
class SelectedAutoWallpaperCategoryViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    fun bind(category: AutoWallpaperCategory?, callback: AutoWallpaperCategoryListAdapter.ItemEventCallback) {
        // A null item returns at once, so the row keeps the text, image and listeners from its
        // last bind.
        category ?: return
        itemView.findViewById<TextView>(R.id.collection_name_text_view)?.text = category.name
        // A category without a cover loads nothing, and the image view keeps whatever it showed
        // before.
        category.cover?.let { itemView.findViewById<ImageView>(R.id.collection_image_view)?.loadDuiPhotoThumbnail(it, it, "#ffffff") }
        itemView.findViewById<View>(R.id.collection_card_view)?.setOnClickListener { callback.onCategoryClick(category) }
        itemView.findViewById<View>(R.id.add_button)?.setOnClickListener { callback.onRemoveClick(category) }
    }
}
