/*
 * Feeds a paged list of showcase entries into a RecyclerView and mixes ordinary showcase rows with
 * native ad slots. getItemViewType marks an entry whose id is "ad" as an ad, and the layout id it
 * returns also serves as the view type. onCreateViewHolder inflates that layout and picks the
 * matching holder, and onBindViewHolder dispatches on the same type. DiffUtil compares entries
 * first by id, then by equality.
 */
package com.dornetec.resplash.ui.showcase

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.ttad.NativeExpressAdViewHolder
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

class ShowCaseAdapter(private val callback: ItemEventCallback, private val showUser: Boolean, sharedPreferencesRepository: SharedPreferencesRepository) :
    BasePagedListAdapter<ShowCaseListDetail>(diffCallback) {

    /**
     * Set from the parent in onCreateViewHolder and read only when an ad holder is bound, which
     * always comes after a holder is created.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_showcase_default -> DefaultShowCaseViewHolder(view)
            R.layout.native_express_ad_container -> NativeExpressAdViewHolder(view)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (getItemViewType(position)) {
            R.layout.item_showcase_default -> (holder as DefaultShowCaseViewHolder).bind(item, callback)
            R.layout.native_express_ad_container -> (holder as NativeExpressAdViewHolder).bind(context!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val photo = getItem(position)
        // A null item, as when paging has not loaded the position yet, gets the default layout.
        return if (photo?.id == "ad") R.layout.native_express_ad_container else R.layout.item_showcase_default
    }

    interface ItemEventCallback {
        fun onShowCaseClick(photo: ShowCaseListDetail)
    }

    companion object {
        /**
         * The same id means the same entry, and equals decides whether that row must be rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ShowCaseListDetail>() {
            override fun areItemsTheSame(
                oldItem: ShowCaseListDetail,
                newItem: ShowCaseListDetail
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ShowCaseListDetail,
                newItem: ShowCaseListDetail
            ) = oldItem == newItem

        }
    }

}
