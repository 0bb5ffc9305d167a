/*
 * Paged RecyclerView adapter for video items that chooses between two view types per position: a
 * grid cell or a native ad container. The view type is the layout resource id itself, so
 * onCreateViewHolder inflates it directly and onBindViewHolder casts the holder by the same key.
 * Preference values are read once, at construction. Paged list updates are diffed by id, then by
 * equality.
 */
package com.dornetec.resplash.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.video.VideoDetailBean
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.ttad.NativeExpressAdViewHolder
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class VideoListAdapter(
    private val callback: ItemEventCallback,
    private val showUser: Boolean,
    sharedPreferencesRepository: SharedPreferencesRepository
) : BasePagedListAdapter<VideoDetailBean>(diffCallback) {

    interface ItemEventCallback {
        fun onPhotoClick(video: VideoDetailBean, position: Int)
        fun onLongClick(video: VideoDetailBean, animationView: LottieAnimationView)
    }

    /**
     * Set in onCreateViewHolder and used when binding ad holders; it is null until the first
     * holder has been created.
     */
    private var context: Context? = null
    private val layout: String = sharedPreferencesRepository.layout
    private val loadQuality: String = sharedPreferencesRepository.loadQuality
    /**
     * This is a snapshot taken at construction, so a later preference change only takes effect
     * with a new adapter.
     */
    private val longPressDownload: Boolean = sharedPreferencesRepository.longPressDownload

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<VideoDetailBean>() {
            // Matching ids mark the same item, so a changed item is rebound in place rather than
            // removed and re-added.
            override fun areItemsTheSame(oldItem: VideoDetailBean, newItem: VideoDetailBean) =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VideoDetailBean, newItem: VideoDetailBean) =
                    oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        // The layout id is inflated without attaching to the parent, because RecyclerView attaches
        // the holder's view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_photo_grid -> GridVideoViewHolder(view)
            R.layout.native_express_ad_container -> NativeExpressAdViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video = getItem(position)

        // The same key used in onCreateViewHolder selects the branch here, so each cast matches
        // the holder that was created for that type.
        when (getItemViewType(position)) {
            R.layout.item_photo_grid -> {
                (holder as GridVideoViewHolder).bind(video, position, longPressDownload, callback)
            }
            R.layout.native_express_ad_container -> {
                (holder as NativeExpressAdViewHolder).bind(context!!)
            }
        }
    }

    // Items with the id "ad" are placeholders for native ads
    override fun getItemViewType(position: Int) =
        if (getItem(position)?.id == "ad") R.layout.native_express_ad_container else R.layout.item_photo_grid
}
