package com.dornetec.resplash.util

import android.content.Context
import com.umeng.commonsdk.UMConfigure

object UmengUtils {

    /**
     * Starts Umeng analytics. Call only after the user has agreed to the privacy policy.
     */
    fun initUmeng(context: Context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
