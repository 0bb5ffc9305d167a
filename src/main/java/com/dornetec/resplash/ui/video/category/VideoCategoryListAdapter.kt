/*
 * Paged RecyclerView adapter that shows VideoCategory items in a single default row layout. Each
 * row is bound together with the caller's ItemEventCallback, and list updates are diffed by
 * category id and then by equality.
 */
package com.dornetec.resplash.ui.video.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.category.VideoCategory
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class VideoCategoryListAdapter(private val callback: ItemEventCallback) :
    BasePagedListAdapter<VideoCategory>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = DefaultVideoCategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    )

    /**
     * The cast holds because onCreateViewHolder creates only DefaultVideoCategoryViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DefaultVideoCategoryViewHolder).bind(getItem(position), callback)
    }

    /**
     * Every position returns the same layout id, and onCreateViewHolder inflates the viewType
     * value directly as a layout.
     */
    override fun getItemViewType(position: Int): Int = when {
        else -> R.layout.item_category_list_default
    }

    interface ItemEventCallback {

        fun onCategoryClick(category:VideoCategory)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<VideoCategory>() {
            // Matching ids mark the same row; areContentsTheSame then decides through equals
            // whether the row needs rebinding.
            override fun areItemsTheSame(oldItem: VideoCategory, newItem: VideoCategory): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: VideoCategory,
                newItem: VideoCategory
            ): Boolean = (oldItem == newItem)
        }
    }
}
