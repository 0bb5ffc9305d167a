/*
 * A zero-argument callback holding a BaseActivity; every invoke starts DonationActivity from that
 * activity through an explicit Intent.
 */
package com.dornetec.resplash.util

import android.content.Intent
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.donation.DonationActivity

class OpenDonationActionAlt(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, DonationActivity::class.java)
        )
    }
}
