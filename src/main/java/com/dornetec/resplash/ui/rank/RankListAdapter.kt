/*
 * Paged RecyclerView adapter for Rank items: it inflates the item layout and binds each rank to a
 * DefaultRankViewHolder, passing along the callback that receives clicks on the rank and on its
 * photos. Paging updates are compared with the diff callback below, by rank_id for identity and by
 * equality for content.
 */
package com.dornetec.resplash.ui.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.data.rank.Rank
import com.dornetec.resplash.ui.widget.recyclerview.BasePagedListAdapter

/**
 * 榜单列表适配器--支持自定义UI
 */
class RankListAdapter(private val callback: ItemEventCallback) :
    BasePagedListAdapter<Rank>(diffCallback) {

    /**
     * Implemented by the host screen; the view holder reports clicks on a whole rank or on one of
     * its photos through it.
     */
    interface ItemEventCallback {
        fun onRankClick(rank: Rank)
        fun onRankImgClick(photo: WallPhoto)
    }

    /**
     * The view type is itself a layout resource id, so it is inflated directly; both branches
     * currently build the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_ran_six_img -> DefaultRankViewHolder(view)
            else -> DefaultRankViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rank = getItem(position)
        when (holder) {
            is DefaultRankViewHolder -> holder.bind(rank, callback)
            else -> (holder as DefaultRankViewHolder).bind(rank, callback)
        }
    }

    /**
     * Every position returns the same layout, so only one view type exists and the cast in
     * onBindViewHolder always succeeds.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_ran_six_img
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Rank>() {
            // Identity comes from rank_id, so a rank whose fields change keeps its row and is only
            // rebound when areContentsTheSame reports a difference.
            override fun areItemsTheSame(oldItem: Rank, newItem: Rank) =
                oldItem.rank_id == newItem.rank_id

            override fun areContentsTheSame(oldItem: Rank, newItem: Rank) = oldItem == newItem
        }
    }
}
