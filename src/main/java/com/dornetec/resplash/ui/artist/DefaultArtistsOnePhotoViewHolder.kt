/*
 * Binds one artist and the artist's first photo into a recycled row, and sends photo and row taps
 * to the callback.
 */
package com.dornetec.resplash.ui.artist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.util.loadArtistIcon
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

/**
 * An artist row of item_photo_default: avatar, name and the artist's one photo.
 */
class DefaultArtistsOnePhotoViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    fun bind(artist: Artist?, callback: ArtistListAdapter.ItemEventCallback) {
        // A null item, such as a paging placeholder, leaves the row unbound.
        artist ?: return
        itemView.findViewById<ImageView>(R.id.user_image_view)?.loadArtistIcon(artist.image_head)
        itemView.findViewById<TextView>(R.id.user_name_text_view)?.text = artist.username
        // Only the first photo is shown. With no photos, the photo view is not touched in this
        // call.
        val photo = artist.photos?.firstOrNull()
        if (photo != null) {
            itemView.findViewById<ImageView>(R.id.photo_image_view)?.apply {
                // The first argument prefers largeCover, then cover, then "". The second argument
                // is the cover or "".
                loadDuiPhotoThumbnail(photo.largeCover ?: photo.cover ?: "", photo.cover ?: "", "#ffffff")
                setOnClickListener { callback.onArtistPhotoClick(photo) }
            }
        }
        // The photo's own listener takes taps on the photo, so only taps elsewhere in the row
        // reach onMemberClick.
        itemView.setOnClickListener { callback.onMemberClick(artist) }
    }
}
