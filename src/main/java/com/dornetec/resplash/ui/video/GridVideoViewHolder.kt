/*
 * Binds one video thumbnail cell in a grid. The image is held to a 540 by 800 aspect ratio and
 * loads the video's thumbnail, and taps and optional long presses are forwarded to the
 * VideoListAdapter callback.
 */
package com.dornetec.resplash.ui.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.databinding.ItemPhotoGridBinding
import com.dornetec.resplash.util.loadAiVideoThumbnail
import com.dornetec.resplash.util.setAspectRatio

class GridVideoViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding: ItemPhotoGridBinding by viewBinding()

    fun bind(video: VideoDetailBean?, position: Int, longPressDownload: Boolean, callback: VideoListAdapter.ItemEventCallback) {
        // A null video leaves the cell untouched, so listeners set by an earlier bind of this
        // recycled view stay attached.
        if (video != null){
            binding.photoImageView.apply {
                setAspectRatio(540, 800)
                loadAiVideoThumbnail(video.img!!, "#ffffff")
                setOnClickListener {
                    callback.onPhotoClick(video, position)
                }
            }

            // Hidden on every bind, and the long-press callback receives this view.
            binding.checkAnimationView.visibility = View.GONE
            if (longPressDownload) {
                binding.photoImageView.setOnLongClickListener {
                    callback.onLongClick(video, binding.checkAnimationView)
                    true
                }
            }
        }

    }
}
