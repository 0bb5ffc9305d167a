/*
 * A paged list of artists that binds each row with the currently selected ids, so the row can
 * offer add or remove. The selected ids come from setSelectedCollectionIds and are not part of
 * Artist, so DiffUtil cannot see when they change.
 */
package com.dornetec.resplash.ui.autowallpaper.artists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

/**
 * Artists to add to or remove from the auto-wallpaper; a row shows remove when its pix_id is
 * among the selected ids.
 */
class DiscoverAutoWallpaperArtistListAdapter(
    private val callback: ItemEventCallback
) : BasePagedListAdapter<Artist>(diffCallback) {
    /**
     * The whole list is replaced on each update; it starts empty, so until the first update every
     * row is treated as unselected.
     */
    private var selectedCollectionIds: List<Int> = emptyList()

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Artist>() {
            // pix_id identifies an artist across pages, so a row whose details changed is updated
            // rather than replaced.
            override fun areItemsTheSame(oldItem: Artist, newItem: Artist): Boolean =
                oldItem.pix_id == newItem.pix_id

            // Compares with Artist's equals.
            override fun areContentsTheSame(oldItem: Artist, newItem: Artist): Boolean =
                oldItem == newItem
        }
    }

    interface ItemEventCallback {
        fun onArtistClick(artist: Artist)
        fun onAddClick(artist: Artist)
        fun onRemoveClick(artist: Artist)
    }

    /**
     * viewType is a layout resource id, so it can be inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DiscoverAutoWallpaperArtistViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoverAutoWallpaperArtistViewHolder).bind(getItem(position), selectedCollectionIds, callback)
    }

    /**
     * There is a single view type, and it is the layout id inflated in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_auto_wallpaper_featured_collection

    fun setSelectedCollectionIds(selectedCollectionIds: List<Int>) {
        this.selectedCollectionIds = selectedCollectionIds
        // Every row is rebound, because a selection change leaves the Artist items equal and
        // DiffUtil would not notice it.
        notifyDataSetChanged()
    }
}
