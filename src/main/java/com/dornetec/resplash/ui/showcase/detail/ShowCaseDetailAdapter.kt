/*
 * Shows a showcase detail screen as a RecyclerView with one header row for the showcase details,
 * followed by paged photos, some of which are flagged as ads. A private AsyncPagedListDiffer owns
 * the paged list: submitList and currentList go through it, and its change events reach the
 * RecyclerView shifted down by one row for the header. getItemViewType returns a layout id for
 * each row. onCreateViewHolder inflates that id, and onBindViewHolder uses it to pick which
 * holder's bind to call. Ad rows are bound with the context captured when a holder is created.
 */
package com.dornetec.resplash.ui.showcase.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.ui.ttad.NativeExpressAdViewHolder
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class ShowCaseDetailAdapter(
    private val callback: ItemEventCallback,
    private val showCaseListDetail: ShowCaseListDetail?
) : BasePagedListAdapter<WallPhoto>(diffCallback = diffCallback) {

    /**
     * Set from the parent in onCreateViewHolder and read with !! when an ad row is bound, so it is
     * non-null once any holder has been created.
     */
    private var context: Context? = null

    /**
     * The photos sit one row below the header: photo i is row i + 1, and the list's changes are
     * told to the RecyclerView one row down.
     */
    private val photoDiffer = AsyncPagedListDiffer(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            notifyItemRangeChanged(position + 1, count, payload)
    }, AsyncDifferConfig.Builder(diffCallback).build())

    override val currentList: PagedList<WallPhoto>? get() = photoDiffer.currentList

    override fun submitList(pagedList: PagedList<WallPhoto>?) = photoDiffer.submitList(pagedList)

    /**
     * Row 0 is the header and has no photo, so it returns null; otherwise row 3 reads photo index
     * 2 from the differ.
     */
    override fun getItem(position: Int): WallPhoto? = if (position == 0) null else photoDiffer.getItem(position - 1)

    /**
     * The extra 1 is the header row, so a null or empty list still gives one row (0 + 1).
     */
    override fun getItemCount() = photoDiffer.itemCount + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // The view type is itself a layout resource id, so it can be inflated directly; the when
        // below maps the same id to a holder class, and any other id throws.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_showcase_header -> HeaderShowCaseDetailViewHolder(view)
            R.layout.item_showcase_photo_detail -> DefaultShowCaseDetailViewHolder(view)
            R.layout.native_express_ad_container -> NativeExpressAdViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For the header this is null and unused; the header binds the showCaseListDetail passed
        // to the constructor instead.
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
        // Position 0 is always the header; the photos follow it (see getItem).
        return if (position == 0) {
            R.layout.item_showcase_header
        } else {
            // Every row after 0 is a photo entry, and its isAd flag alone decides between the ad
            // container and the photo layout.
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

    /**
     * Handed to both the header and photo holders' bind calls; which holder invokes which method
     * depends on those holders.
     */
    interface ItemEventCallback {
        fun onImgClick(wallPhoto: WallPhoto)
        fun onUserClick(artist: Artist)
        fun onFollowClick(followTextView: TextView)
        fun onLoadFollowStatus(followTextView: TextView)
    }

    companion object {
        /**
         * Shared by the base adapter and the differ's config. Rows are matched by id and rebound
         * when WallPhoto equality reports a content change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<WallPhoto>() {
            override fun areItemsTheSame(oldItem: WallPhoto, newItem: WallPhoto): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: WallPhoto, newItem: WallPhoto): Boolean {
                return oldItem == newItem
            }
        }
    }

}
