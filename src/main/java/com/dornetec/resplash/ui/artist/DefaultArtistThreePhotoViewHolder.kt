/*
 * Binds one artist and up to three of the artist's photos into a recycled row, and routes photo
 * and row taps to the callback.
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
 * An artist row of item_user_three_img: avatar, name and three of the artist's photos.
 */
class DefaultArtistThreePhotoViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    /**
     * These ids are in display order, and the photos are paired with them by index.
     */
    private val photoImageViewIds = listOf(R.id.photo_one_image_view, R.id.photo_two_image_view, R.id.photo_three_image_view)

    fun bind(artist: Artist?, callback: ArtistListAdapter.ItemEventCallback) {
        // A null item, such as a paging placeholder, leaves the row as it is.
        artist ?: return
        itemView.findViewById<ImageView>(R.id.user_image_view)?.loadArtistIcon(artist.image_head)
        itemView.findViewById<TextView>(R.id.user_name_text_view)?.text = artist.username
        // zip stops at the shorter list, so at most three photos are bound. Image views left
        // without a photo are not touched in this call.
        artist.photos?.zip(photoImageViewIds)?.forEach { (photo, id) ->
            itemView.findViewById<ImageView>(id)?.apply {
                // The large cover falls back to the cover and then to "". For example, with
                // largeCover null and cover "c", both arguments are "c".
                loadDuiPhotoThumbnail(photo.largeCover ?: photo.cover ?: "", photo.cover ?: "", "#ffffff")
                // A tap on a photo is handled by the photo's own listener, so it reaches
                // onArtistPhotoClick instead of the row's listener.
                setOnClickListener { callback.onArtistPhotoClick(photo) }
            }
        }
        itemView.setOnClickListener { callback.onMemberClick(artist) }
    }
}
