package com.dornetec.resplash.ui.pay.alipay

import android.content.Context
import com.dornetec.resplash.util.isPackageInstalled

/**
 * Stateless; it holds only the install check below.
 */
object OrderInfoUtil2_0 {

    /**
     * Whether the Alipay client is installed on this device.
     */
    fun checkAliPayInstalled(context: Context): Boolean = isPackageInstalled(context)
}
