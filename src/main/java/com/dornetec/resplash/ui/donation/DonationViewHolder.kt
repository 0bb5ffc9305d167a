/*
 * Binds one Donation to a list row, filling the title, description, price text and image. A tap on
 * the whole row goes to the adapter's callback.
 */
package com.dornetec.resplash.ui.donation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.data.donation.model.Donation
import com.dornetec.resplash.databinding.ItemDonationBinding
import com.dornetec.resplash.util.loadPhotoUrl

class DonationViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    private val binding by viewBinding<ItemDonationBinding>()

    fun bind(donation: Donation, callback: DonationAdapter.ItemEventCallback) {
        binding.apply {
            skuTitleTextView.text = donation.title
            skuDescriptionTextView.text = donation.description
            skuPriceTextView.text = donation.payAmount
            skuImage.loadPhotoUrl(donation.image)
        }
        // The listener is replaced on every bind, so a recycled row always reports the donation it
        // now shows.
        itemView.setOnClickListener { callback.onSkuDetailsClick(donation) }
    }
}
