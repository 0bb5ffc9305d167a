/*
 * Shows one video category as a list row: its name over a thumbnail loaded from its cover, and a
 * tap on the row is passed to the adapter's callback.
 */
package com.dornetec.resplash.ui.video.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.video.category.VideoCategory
import com.dornetec.resplash.databinding.ItemCategoryListDefaultBinding
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class DefaultVideoCategoryViewHolder (parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding by viewBinding<ItemCategoryListDefaultBinding>()

    fun bind(category: VideoCategory?, callback: VideoCategoryListAdapter.ItemEventCallback) {
        // A null category leaves the row untouched, so a recycled holder keeps whatever it showed
        // before.
        if (category != null) {
            with(itemView) {
                binding.showcaseTitleOver.text = category.name
                binding.photoImageView.loadDuiPhotoThumbnail(category.cover!!, category.cover!!, "#ffffff")
                itemView.setOnClickListener {
                    callback.onCategoryClick(category)
                }
            }
        }
    }
}
