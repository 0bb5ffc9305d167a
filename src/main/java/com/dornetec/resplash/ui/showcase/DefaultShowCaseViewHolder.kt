/*
 * Binds one showcase entry to a row with its cover thumbnail, date and title, and forwards taps on
 * the cover to the adapter's callback.
 */
package com.dornetec.resplash.ui.showcase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.showcase.ShowCaseListDetail
import com.dornetec.resplash.databinding.ItemShowcaseDefaultBinding
import com.dornetec.resplash.util.loadPhotoThumbnail

class DefaultShowCaseViewHolder(parent: View) :
    RecyclerView.ViewHolder(parent) {

    private val binding by viewBinding<ItemShowcaseDefaultBinding>()

    fun bind(showcase: ShowCaseListDetail?, callback: ShowCaseAdapter.ItemEventCallback) {
        // A null showcase, such as a position paging has not loaded yet, leaves the views as they
        // are.
        showcase?.let {
            itemView.apply {
                // cover must be non-null here, since the !! throws otherwise.
                binding.photoImageView.loadPhotoThumbnail(showcase.cover!!, "#ffffff")
                binding.showcaseTimeTextView.text = showcase.date
                binding.showcaseTitleOver.text = showcase.title
                binding.photoImageView.setOnClickListener { callback.onShowCaseClick(showcase) }
            }
        }
    }
}
