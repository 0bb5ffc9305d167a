/*
 * A callback that first requests a detail ad through TTADUtils.loadDetailAD, but only when TTAdSdk
 * reports a successful init, and then always runs the wrapped action.
 */
package com.dornetec.resplash.util

import com.dornetec.resplash.ui.base.BaseActivity
import com.bytedance.sdk.openadsdk.TTAdSdk

class DetailAdThenAction(
    private val activity: BaseActivity,
    private val adType: String,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (TTAdSdk.isInitSuccess()) {
            TTADUtils.loadDetailAD(activity, adType)
        }

        action()
    }
}
