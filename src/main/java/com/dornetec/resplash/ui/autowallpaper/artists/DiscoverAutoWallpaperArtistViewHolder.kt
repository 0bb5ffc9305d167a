/*
 * Fills one list row with an artist's name, a fixed subtitle and a thumbnail, and routes card and
 * button taps to the list's callback. The button's icon and action depend on whether the artist's
 * id is among the selected ids passed to bind.
 */
package com.dornetec.resplash.ui.autowallpaper.artists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.databinding.ItemAutoWallpaperFeaturedCollectionBinding
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class DiscoverAutoWallpaperArtistViewHolder(
    parent: View
) : RecyclerView.ViewHolder(parent) {
    private val binding by viewBinding(ItemAutoWallpaperFeaturedCollectionBinding::class.java)

    fun bind(
        artist: Artist?,
        selectedCollectionIds: List<Int>,
        callback: DiscoverAutoWallpaperArtistListAdapter.ItemEventCallback
    ) {
        // A null artist leaves the row's views as they were, including any earlier click
        // listeners.
        artist?.let {
            binding.collectionNameTextView.text = artist.username
            binding.userNameTextView.text = binding.userNameTextView.context.getString(R.string.comic_artist)
            // The thumbnail needs both covers of the first photo; it is skipped when either is
            // missing.
            val firstPhoto = artist.photos?.firstOrNull()
            val largeCover = firstPhoto?.largeCover
            val cover = firstPhoto?.cover
            if (largeCover != null && cover != null) {
                binding.collectionImageView.loadDuiPhotoThumbnail(
                    largeCover,
                    cover,
                    "#ffffff"
                )
            }
            binding.collectionCardView.setOnClickListener {
                // Opening the artist needs a non-null pix_id; otherwise the tap does nothing.
                artist.pix_id?.toInt()?.let { callback.onArtistClick(artist) }
            }

            // Read once per bind, and the click listener below keeps this value, so after an add
            // or remove the row only switches action when bind runs again with the new ids.
            val isCollectionSelected = selectedCollectionIds.contains(artist.pix_id)

            binding.addButton.setImageResource(if (isCollectionSelected) R.drawable.ic_remove_circle_outline_24dp else R.drawable.ic_add_circle_outline_24dp)
            binding.addButton.setOnClickListener {
                if (isCollectionSelected) {
                    artist.pix_id?.toInt()?.let { callback.onRemoveClick(artist) }
                } else {
                    callback.onAddClick(artist)
                }
            }
        }
    }
}
