/*
 * Lets the user pick one of eight donation amounts, shown as checkable text views, and act on that
 * choice. The selected view id is kept in a LiveData. Each option's click posts its own id, and
 * the observer checks the matching view and unchecks the other seven, so one option is checked at
 * a time. The donate button reads the selected view's tag and shows it in a toast. Both market
 * controls open the app market.
 */
package com.dornetec.resplash.ui.donation

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.FragmentDonationBinding
import com.dornetec.resplash.util.goToAppMarket
import com.dornetec.resplash.util.toast

class DonationFragment : Fragment(R.layout.fragment_donation) {

    private val donationViewIdLiveData = MutableLiveData<Int>()
    private val viewIds = mutableListOf<Int>()
    private val binding by viewBinding<FragmentDonationBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer walks viewIds, which is still empty at this point. That is fine because
        // values arrive only through postValue or later clicks, which run after the eight ids
        // below have been added.
        donationViewIdLiveData.observe(this) { viewId ->
            viewIds.forEach {
                if (viewId == it) {
                    view.findViewById<CheckedTextView>(viewId)!!.isChecked = true
                } else {
                    view.findViewById<CheckedTextView>(it)!!.isChecked = false
                }
            }
        }

        viewIds.add(binding.donationOneTextView.id)
        viewIds.add(binding.donationTwoTextView.id)
        viewIds.add(binding.donationThreeTextView.id)
        viewIds.add(binding.donationFourTextView.id)
        viewIds.add(binding.donationFiveTextView.id)
        viewIds.add(binding.donationSixTextView.id)
        viewIds.add(binding.donationSevenTextView.id)
        viewIds.add(binding.donationEightTextView.id)

        with(binding) {
            donationOneTextView.onClickListener()
            donationTwoTextView.onClickListener()
            donationThreeTextView.onClickListener()
            donationFourTextView.onClickListener()
            donationFiveTextView.onClickListener()
            donationSixTextView.onClickListener()
            donationSevenTextView.onClickListener()
            donationEightTextView.onClickListener()
        }
        // The first option is preselected. postValue applies it on a later main-thread pass, not
        // right away.
        donationViewIdLiveData.postValue(binding.donationOneTextView.id)
        binding.donateButton.setOnClickListener {
            donationViewIdLiveData.value?.let {
                // The amount is the selected view's tag turned into text. A view with no tag gives
                // the string "null".
                val amount = view.findViewById<CheckedTextView>(it)!!.tag.toString()
                context.toast("amount: $amount")
            }
        }
        binding.marketButton.setOnClickListener {
            goToAppMarket(requireContext())
        }
        binding.marketStartContainer.setOnClickListener {
            goToAppMarket(requireContext())
        }
    }

    /**
     * Each option reports its own view id, so the observer can match it against viewIds.
     */
    private fun View.onClickListener() {
        setOnClickListener {
            donationViewIdLiveData.postValue(id)
        }
    }
}
