/*
 * Fills one grid cell from an AutoWallpaperHistory record. It fixes the image's shape, loads the
 * thumbnail from the record's two cover fields and forwards clicks, plus long presses when
 * enabled, to the adapter's callback together with the record.
 */
package com.dornetec.resplash.ui.autowallpaper.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperHistory
import com.dornetec.resplash.databinding.ItemPhotoGridBinding
import com.dornetec.resplash.util.loadDuiPhotoThumbnail
import com.dornetec.resplash.util.setAspectRatio

class AutoWallpaperHistoryViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding: ItemPhotoGridBinding by viewBinding()

    fun bind(
        photo: AutoWallpaperHistory?,
        longPressDownload: Boolean,
        callback: AutoWallpaperHistoryAdapter.ItemEventCallback
    ) {
        // A null record leaves the cell exactly as a previous bind left it.
        photo?.let {
            itemView.apply {
                binding.photoImageView.run {
                    // 540 by 960 is a 9:16 portrait ratio.
                    setAspectRatio(540, 960)
                    // The !! throws NullPointerException when either large_cover or cover is null.
                    loadDuiPhotoThumbnail(it.large_cover!!, it.cover!!,"#ffffff")
                    setOnClickListener { callback.onPhotoClick(photo) }
                    // The long-press listener is attached only when the setting is on. Returning
                    // true consumes the press, so no click follows it.
                    if (longPressDownload) setOnLongClickListener {
                        callback.onLongClick(
                            photo,
                            binding.checkAnimationView
                        )
                        true
                    }
                }

            }
        }
    }
}
