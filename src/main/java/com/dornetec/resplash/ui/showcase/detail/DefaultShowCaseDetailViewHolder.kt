/*
 * Binds one WallPhoto into a showcase detail row, showing the artist's avatar and name above a
 * thumbnail sized to the photo, and forwards taps on the artist area or the image to the adapter's
 * ItemEventCallback.
 */
package com.dornetec.resplash.ui.showcase.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.databinding.ItemShowcasePhotoDetailBinding
import com.dornetec.resplash.util.loadPhotoThumbnail
import com.dornetec.resplash.util.loadUserIcon
import com.dornetec.resplash.util.margin
import com.dornetec.resplash.util.setAspectRatio

class DefaultShowCaseDetailViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
    private val binding: ItemShowcasePhotoDetailBinding by viewBinding()

    fun bind(wallPhoto: WallPhoto?, callback: ShowCaseDetailAdapter.ItemEventCallback) {
        // When wallPhoto is null nothing is touched, so a recycled holder keeps the previous
        // item's image, text and listeners.
        wallPhoto?.run {
            with(binding) {
                itemView.margin(bottom = itemView.resources.getDimensionPixelSize(R.dimen.keyline_6))
                // Recycled holders keep whatever visibility they last had, so it is set again on
                // every bind.
                userContainer.visibility = View.VISIBLE

                userContainer.setOnClickListener {
                    // Reads artist only at click time and ignores the tap if it is null then, as
                    // the label above falls back to the unknown text.
                    wallPhoto.artist?.let { callback.onUserClick(it) }
                }

                userImageView.loadUserIcon(artist?.image_head)
                userTextView.text = artist?.username ?: itemView.context.getString(R.string.unknown)

                showcaseImageView.setAspectRatio(width, height)
                // largeCover must be non-null here, or bind throws.
                showcaseImageView.loadPhotoThumbnail(largeCover!!, "#FFFFFF")
                showcaseImageView.setOnClickListener {
                    // Hands over the photo captured at bind time, not the current adapter item.
                    callback.onImgClick(wallPhoto)
                }
            }
        }
    }
}
