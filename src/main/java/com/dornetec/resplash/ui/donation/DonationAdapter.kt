/*
 * Lists donation options with DiffUtil and passes each tap to the callback. The view holder binds
 * each item and reports the tap.
 */
package com.dornetec.resplash.ui.donation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dornetec.resplash.R
import com.dornetec.resplash.data.donation.model.Donation

/**
 * The donation choices; a tapped choice goes to [ItemEventCallback.onSkuDetailsClick].
 */
class DonationAdapter(
    private val callback: ItemEventCallback
) : ListAdapter<Donation, DonationViewHolder>(diffCallback) {

    interface ItemEventCallback {
        fun onSkuDetailsClick(donation: Donation)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Donation>() {
            // Items count as the same when their amounts match, so two options with equal amounts
            // are treated as one item moving or changing.
            override fun areItemsTheSame(oldItem: Donation, newItem: Donation) = oldItem.amount == newItem.amount

            // Content is compared with equals, and a change in any compared field rebinds the row.
            override fun areContentsTheSame(oldItem: Donation, newItem: Donation) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DonationViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_donation, parent, false)
    )

    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        holder.bind(getItem(position), callback)
    }
}
