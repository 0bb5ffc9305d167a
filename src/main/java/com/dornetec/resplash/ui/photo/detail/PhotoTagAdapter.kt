/*
 * Shows each PhotoTag as a Material Chip labelled with its tag_translation. The ListAdapter diffs
 * each new list with the companion's item callback, and every bound chip reports a tap together
 * with the tag it was bound to.
 */
package com.dornetec.resplash.ui.photo.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.data.photo.model.PhotoTag
import com.google.android.material.chip.Chip

/**
 * A row of tag chips; a tapped tag goes to [ItemEventCallback.onTagClick].
 */
class PhotoTagAdapter(
    private val callback: ItemEventCallback
) : ListAdapter<PhotoTag, PhotoTagAdapter.PhotoTagViewHolder>(diffCallback) {

    interface ItemEventCallback {
        fun onTagClick(tag: PhotoTag)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PhotoTag>() {
            // Two tags count as the same item when their tag_translation strings match. If other
            // fields differ, DiffUtil treats it as a change to one item, not as a removal and an
            // insert.
            override fun areItemsTheSame(oldItem: PhotoTag, newItem: PhotoTag) =
                oldItem.tag_translation == newItem.tag_translation

            override fun areContentsTheSame(oldItem: PhotoTag, newItem: PhotoTag) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhotoTagViewHolder(Chip(parent.context))

    override fun onBindViewHolder(holder: PhotoTagViewHolder, position: Int) {
        holder.bind(getItem(position), callback)
    }

    class PhotoTagViewHolder(private val chip: Chip) : RecyclerView.ViewHolder(chip) {
        fun bind(tag: PhotoTag, callback: ItemEventCallback) {
            chip.text = tag.tag_translation
            // The listener is set again on each bind and replaces the one from the view's last
            // use, so a recycled chip reports the tag it now shows.
            chip.setOnClickListener { callback.onTagClick(tag) }
        }
    }
}
