/*
 * Feeds a paged list of VideoDetailBean items into a RecyclerView, using a single row layout whose
 * resource id is also the view type. getItemViewType picks that layout, and onCreateViewHolder
 * inflates it and wraps it in EXOGridVideoDetailViewHolder. onBindViewHolder then passes the item
 * and the shared itemEventCallback to the holder. Diffing treats two rows as the same item when
 * their ids match, and as unchanged when the beans compare equal.
 */
package com.dornetec.resplash.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.ui.widget.DonutProgress
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class EXOVideoDetailListAdapter(var itemEventCallback: ItemEventCallback) :
        BasePagedListAdapter<VideoDetailBean>(diffCallback = diffCallback) {

    /**
     * Set from the parent on every onCreateViewHolder call, so it stays null until the first
     * holder is created.
     */
    private var context: Context? = null

    /**
     * Every method has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    interface ItemEventCallback {

        fun onClickDownloadVideo(
            videoDetailBean: VideoDetailBean,
            progressBar: DonutProgress
        ) {
        }

        fun onVideoWallpaperClick(
            videoDetailBean: VideoDetailBean,
            progressBar: DonutProgress,
            isMute: Boolean
        ) {
        }

        fun setVolumeButtonState(
            volumeButton: TextView,
            volumeImage: ImageView,
            first: Boolean
        ) {
        }

        fun setLikeButtonState(
            likeVideo: VideoDetailBean,
            likeButton: TextView,
            first: Boolean
        ) {
        }

        fun setCollectButtonState(
            collectVideo: VideoDetailBean,
            collectButton: TextView,
            first: Boolean
        ) {
        }

        fun onVideoVideo(videoView: VideoView, position: Int) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The view type is used directly as a layout resource id, which works because
        // getItemViewType only ever returns layout ids.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {

            R.layout.item_tiktok_exo -> {
                EXOGridVideoDetailViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (getItemViewType(position)) {

            R.layout.item_tiktok_exo -> {
                (holder as EXOGridVideoDetailViewHolder).bind(item,itemEventCallback)
            }

        }
    }

    /**
     * The when has only an else branch, so every position maps to the same layout, including one
     * whose item is still null.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.id) {
            else -> R.layout.item_tiktok_exo
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<VideoDetailBean>() {
            override fun areItemsTheSame(
                oldItem: VideoDetailBean,
                newItem: VideoDetailBean
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: VideoDetailBean,
                newItem: VideoDetailBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
