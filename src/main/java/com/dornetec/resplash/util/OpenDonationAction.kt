/*
 * A callback bound to a BaseActivity that launches DonationActivity with an explicit Intent from
 * that activity each time it is invoked.
 */
package com.dornetec.resplash.util

import android.content.Intent
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.donation.DonationActivity

class OpenDonationAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, DonationActivity::class.java)
        )
    }
}
