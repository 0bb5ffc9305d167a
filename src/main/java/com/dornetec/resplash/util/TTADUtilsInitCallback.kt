/*
 * SDK init callback that records success or failure in the shared sInit flag.
 */
package com.dornetec.resplash.util

import com.bytedance.sdk.openadsdk.TTAdSdk

class TTADUtilsInitCallback : TTAdSdk.Callback {
    override fun success() {
        sInit = true
        error("初始化成功")
    }

    override fun fail(code: Int, msg: String?) {
        sInit = false
    }

}
