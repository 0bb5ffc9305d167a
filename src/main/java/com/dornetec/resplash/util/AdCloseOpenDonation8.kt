/*
 * Wraps an Activity so that invoking this callback opens DonationActivity from that same Activity.
 */
package com.dornetec.resplash.util

import android.app.Activity
import android.content.Intent
import com.dornetec.resplash.ui.donation.DonationActivity

class AdCloseOpenDonation8(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, DonationActivity::class.java)
        )
    }
}
