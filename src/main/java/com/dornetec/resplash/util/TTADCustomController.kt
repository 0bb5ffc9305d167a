/*
 * Supplies the ad SDK's custom controller, answering false to each use of Wi-Fi state, external
 * storage writes, the Android ID and audio recording, and returning null for the MAC address. The
 * mediation privacy settings come from a new TTADMediationPrivacyConfig on every call.
 */
package com.dornetec.resplash.util

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

class TTADCustomController : TTCustomController() {
    override fun isCanUseWifiState(): Boolean {
        return false
    }

    override fun getMacAddress(): String? {
        return null
    }

    override fun isCanUseWriteExternal(): Boolean {
        return false
    }

    override fun getDevOaid(): String {
        return ""
    }

    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun getAndroidId(): String {
        return ""
    }

    override fun getMediationPrivacyConfig(): MediationPrivacyConfig {
        return TTADMediationPrivacyConfig()
    }

    override fun isCanUsePermissionRecordAudio(): Boolean {
        return false
    }
}
