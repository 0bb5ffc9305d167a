/*
 * Binds one photo grid cell: it sets the image's aspect ratio, loads the thumbnail, and wires a
 * click and an optional long-press download. The adapter passes the preferences repository in on
 * each bind, so the long-press setting is read per bind.
 */
package com.dornetec.resplash.ui.photo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.databinding.ItemPhotoGridBinding
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.util.loadDuiPhotoThumbnail
import com.dornetec.resplash.util.setAspectRatio

/**
 * Grid cell showing a photo thumbnail; clicks and long presses go to
 * WallPhotoAdapter.ItemEventCallback.
 */
class GridWallPhotoViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding: ItemPhotoGridBinding by viewBinding()

    fun bind(
        photo: WallPhoto?,
        position: Int,
        isVertical: Boolean,
        sharedPreferencesRepository: SharedPreferencesRepository,
        callback: WallPhotoAdapter.ItemEventCallback
    ) {
        // A null photo leaves the cell exactly as the last bind left it.
        if (photo != null) {
            binding.photoImageView.apply {
                // Portrait cells keep 9:16 and landscape cells 16:9 before the image loads.
                if (isVertical) setAspectRatio(540, 960) else setAspectRatio(960, 540)
                // A photo without largeCover or cover throws here.
                loadDuiPhotoThumbnail(photo.largeCover!!, photo.cover!!, "#ffffff")
                setOnClickListener {
                    // Reports the position from bind time; if items shift without a rebind, the
                    // old index is sent.
                    callback.onPhotoClick(photo, position)
                }
            }

            // Hidden on every bind, so a recycled cell does not show another photo's download
            // animation.
            binding.checkAnimationView.visibility = View.GONE
            // Returning true consumes the long press, so no click follows it.
            if (sharedPreferencesRepository.longPressDownload) {
                binding.photoImageView.setOnLongClickListener {
                    callback.onLongClick(photo, binding.checkAnimationView)
                    true
                }
            }
        }
    }
}
