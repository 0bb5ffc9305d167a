/*
 * Turns a paged list of AutoWallpaperHistory records into grid cells. BasePagedListAdapter uses
 * diffCallback to match old and new items. Each view type is a layout id: onCreateViewHolder
 * inflates it and builds a holder, and onBindViewHolder binds that holder with the stored
 * long-press setting and the callback. Preference values are read once, when the adapter is built.
 */
package com.dornetec.resplash.ui.autowallpaper.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.autowallpaper.model.AutoWallpaperHistory
import com.dornetec.resplash.data.user.model.User
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class AutoWallpaperHistoryAdapter(
    private val callback: ItemEventCallback,
    private val showUser: Boolean,
    sharedPreferencesRepository: SharedPreferencesRepository
) : BasePagedListAdapter<AutoWallpaperHistory>(diffCallback) {

    /**
     * These values are copied at construction, so later preference changes only take effect in a
     * newly built adapter.
     */
    private val layout: String = sharedPreferencesRepository.layout
    private val loadQuality: String = sharedPreferencesRepository.loadQuality
    private val longPressDownload: Boolean = sharedPreferencesRepository.longPressDownload

    companion object {
        /**
         * Items are the same when photo_id matches, even if other fields differ. Such a pair is
         * then compared with equals, and if that differs the cell is rebound rather than inserted
         * as new.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AutoWallpaperHistory>() {
            override fun areItemsTheSame(
                oldItem: AutoWallpaperHistory,
                newItem: AutoWallpaperHistory
            ): Boolean {
                return oldItem.photo_id == newItem.photo_id
            }

            override fun areContentsTheSame(
                oldItem: AutoWallpaperHistory,
                newItem: AutoWallpaperHistory
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * viewType is used directly as the layout to inflate. Any id other than item_photo_grid throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_photo_grid -> AutoWallpaperHistoryViewHolder(
                itemView
            )
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * The item from getItem is passed on even if null, and the holder binds nothing in that case.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = getItem(position)

        when (getItemViewType(position)) {
            R.layout.item_photo_grid -> (holder as AutoWallpaperHistoryViewHolder).bind(
                photo,
                longPressDownload,
                callback
            )
        }
    }

    /**
     * Both branches return item_photo_grid, so whatever the layout preference says, every cell
     * uses the grid layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (layout != "grid") {
            R.layout.item_photo_grid
        } else R.layout.item_photo_grid
    }

    /**
     * Implemented by the host. onLongClick also receives the cell's animation view so the host can
     * animate it.
     */
    interface ItemEventCallback {
        fun onPhotoClick(photo: AutoWallpaperHistory)
        fun onLongClick(photo: AutoWallpaperHistory, animationView: LottieAnimationView)
        fun onUserClick(user: User)
    }
}
