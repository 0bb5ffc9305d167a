package com.dornetec.resplash.ui.showcase.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.ui.ttad.NativeExpressAdViewHolder
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class ShowCaseDetailAdapter(
    private val callback: ItemEventCallback,
    private val showCaseListDetail: ShowCaseListDetail
) : BasePagedListAdapter<WallPhoto>(diffCallback = diffCallback) {

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for the ad row, which needs a Context at bind time; bind can only run after a
        // holder was created, so the assertion there holds.
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // The view type is itself a layout resource id, so it can be inflated directly before the
        // holder is chosen.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_showcase_header -> HeaderShowCaseDetailViewHolder(view)
            R.layout.item_showcase_photo_detail -> DefaultShowCaseDetailViewHolder(view)
            R.layout.native_express_ad_container -> NativeExpressAdViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fetched for every row, but only the photo branch uses it; the header row ignores it and
        // binds showCaseListDetail instead.
        val photo = getItem(position)
        when (getItemViewType(position)) {
            R.layout.item_showcase_header -> {
                (holder as HeaderShowCaseDetailViewHolder).bind(showCaseListDetail, callback)
            }
            R.layout.item_showcase_photo_detail -> {
                (holder as DefaultShowCaseDetailViewHolder).bind(photo, callback)
            }
            R.layout.native_express_ad_container -> {
                (holder as NativeExpressAdViewHolder).bind(context!!)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, whatever item the paged list holds there, so the first
        // WallPhoto is never shown as a photo row.
        return if (position == 0) {
            R.layout.item_showcase_header
        } else {
            // The non-null assertion throws if paging placeholders are enabled and the row is not
            // loaded yet.
            val item = getItem(position)!!
            when (item.isAd) {
                true -> {
                    R.layout.native_express_ad_container
                }
                false -> {
                    R.layout.item_showcase_photo_detail
                }
            }
        }
    }

    interface ItemEventCallback {
        fun onImgClick(wallPhoto: WallPhoto)
        fun onUserClick(artist: Artist)
        fun onFollowClick(followTextView: TextView)
        fun onLoadFollowStatus(followTextView: TextView)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<WallPhoto>() {
            override fun areItemsTheSame(oldItem: WallPhoto, newItem: WallPhoto): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: WallPhoto, newItem: WallPhoto): Boolean {
                // Relies on WallPhoto equality; any field change rebinds the row.
                return oldItem == newItem
            }
        }
    }

}
