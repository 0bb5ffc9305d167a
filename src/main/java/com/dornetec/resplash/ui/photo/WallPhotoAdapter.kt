/*
 * Adapts a paged list of WallPhoto items into three row types: a photo grid cell, a native express
 * ad, and a recommendation header. getItemViewType returns a layout resource id.
 * onCreateViewHolder uses that same id both as the layout to inflate and as the key that picks the
 * holder class, and onBindViewHolder switches on it again. Rows are matched by id and compared by
 * equality for diffing. The Context captured while creating holders is the one later passed to ad
 * holders when they are bound.
 */
package com.dornetec.resplash.ui.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.user.model.User
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.ttad.NativeExpressAdViewHolder
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class WallPhotoAdapter(
        private val callback: ItemEventCallback,
        private val isVertical: Boolean,
        val sharedPreferencesRepository: SharedPreferencesRepository
) : BasePagedListAdapter<WallPhoto>(diffCallback) {

    private val longPressDownload = sharedPreferencesRepository.getLongPressDownload()
    /**
     * True only when the stored value equals 1, and a null value gives false.
     */
    private val privacy = sharedPreferencesRepository.getNewPrivacy()?.equals(1) ?: false
    /**
     * The layout value "default" gives 3 columns, and any other value gives 2.
     */
    private val spanCount = if (sharedPreferencesRepository.getLayout() == "default") 3 else 2
    /**
     * Stays null until the first onCreateViewHolder call stores the parent's context.
     */
    private var context: Context? = null

    /**
     * Implemented by the host, which receives taps and long presses forwarded from grid cells.
     */
    interface ItemEventCallback {
        fun onPhotoClick(photo: WallPhoto, position: Int)
        fun onLongClick(photo: WallPhoto, animationView: LottieAnimationView)
        fun onUserClick(user: User)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<WallPhoto>() {
            override fun areItemsTheSame(oldItem: WallPhoto, newItem: WallPhoto): Boolean {
                // Rows with equal ids count as the same item, so a changed photo is treated as an
                // update rather than a remove and insert.
                return oldItem.id == newItem.id
            }

            // `oldItem`, 旧的列表的条目; `newItem`, 新的列表的条目. 判断两个条目的内容是否相同
            override fun areContentsTheSame(oldItem: WallPhoto, newItem: WallPhoto): Boolean {
                return oldItem == newItem
            }
        }
    }

    // according to viewType to return specific ViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Because the view type is itself a layout id, it can be inflated directly without a
        // separate mapping.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_photo_grid -> GridWallPhotoViewHolder(itemView)
            R.layout.native_express_ad_container -> NativeExpressAdViewHolder(itemView)
            R.layout.item_rec_head_item ->RecHeaderViewHolder(itemView)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        // The type is derived again from the position with the same rules that chose the holder,
        // so each cast below matches the holder that was created.
        when (getItemViewType(position)) {
            R.layout.item_photo_grid -> {
                //不是广告加载类型
                (holder as GridWallPhotoViewHolder).bind(currentItem, position, isVertical, sharedPreferencesRepository, callback)
            }

            R.layout.native_express_ad_container ->{
                //广告加载类型
                (holder as NativeExpressAdViewHolder).bind(context!!)
            }

            R.layout.item_rec_head_item ->{
                (holder as RecHeaderViewHolder).bind()
            }
        }
    }

    // Non-ad items use the grid layout; an ad slot at position 0 shows the header, other ad slots show ads
    override fun getItemViewType(position: Int): Int {
        val wallPhoto: WallPhoto? = getItem(position)
        // For example, an item with isAd true at position 0 gives the header, and one with isAd
        // true at position 5 gives an ad. A null item is not "false", so it also falls through: at
        // 0 it gives the header, and elsewhere an ad.
        return when{
            wallPhoto?.isAd == false -> R.layout.item_photo_grid
            position == 0 -> R.layout.item_rec_head_item
            else -> R.layout.native_express_ad_container
        }
    }
}
