/*
 * Shows one rank as a row with a name, a tip and six photo thumbnails, and turns taps into
 * callbacks. A tap on a thumbnail reports that single photo, and a tap elsewhere on the row
 * reports the whole rank. The layout binds six fixed photo slots, so each rank must carry at least
 * six photos.
 */
package com.dornetec.resplash.ui.rank

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.rank.Rank
import com.dornetec.resplash.databinding.ItemRanSixImgBinding
import com.dornetec.resplash.util.loadDuiPhotoThumbnail

class DefaultRankViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    /**
     * The binding is built by the viewBinding delegate from this holder's itemView. It is not
     * inflated here.
     */
    private val binding: ItemRanSixImgBinding by viewBinding()

    fun bind(rank: Rank?, callback: RankListAdapter.ItemEventCallback) {
        with(itemView) {
            // A null rank returns before anything is set, so a recycled holder keeps the text,
            // images and listeners of its last bind.
            if (rank == null) return
            with(binding){
                fullNameTextView.text = rank.rank_name
                rankTipTextView.text = rank.rank_tip
                // Indices 0 to 5 are fixed. If photos has fewer than six entries, or either cover
                // field of one of them is null, this throws during bind.
                photoOneImageView.loadDuiPhotoThumbnail(rank.photos[0].largeCover!!,rank.photos[0].cover!!, "#ffffff")
                photoTwoImageView.loadDuiPhotoThumbnail(rank.photos[1].largeCover!!,rank.photos[1].cover!!, "#ffffff")
                photoThreeImageView.loadDuiPhotoThumbnail(rank.photos[2].largeCover!!,rank.photos[2].cover!!, "#ffffff")
                photoFourImageView.loadDuiPhotoThumbnail(rank.photos[3].largeCover!!,rank.photos[3].cover!!, "#ffffff")
                photoFiveImageView.loadDuiPhotoThumbnail(rank.photos[4].largeCover!!,rank.photos[4].cover!!, "#ffffff")
                photoSixImageView.loadDuiPhotoThumbnail(rank.photos[5].largeCover!!,rank.photos[5].cover!!, "#ffffff")
                // Each listener captures this rank and a fixed index, so a tap on the third image
                // sends rank.photos[2] to onRankImgClick.
                photoOneImageView.setOnClickListener {
                    callback.onRankImgClick(rank.photos[0])
                }
                photoTwoImageView.setOnClickListener {
                    callback.onRankImgClick(rank.photos[1])
                }
                photoThreeImageView.setOnClickListener {
                    callback.onRankImgClick(rank.photos[2])
                }
                photoFourImageView.setOnClickListener {
                    callback.onRankImgClick(rank.photos[3])
                }
                photoFiveImageView.setOnClickListener {
                    callback.onRankImgClick(rank.photos[4])
                }
                photoSixImageView.setOnClickListener {
                    callback.onRankImgClick(rank.photos[5])
                }
            }

            // The receiver here is itemView from the outer with. Taps on the clickable thumbnails
            // are taken by those views, so this listener gets taps on the rest of the row.
            setOnClickListener {
                callback.onRankClick(rank)
            }
        }
    }

}
