/*
 * Mediation privacy settings reporting that personalised ads are not limited and programmatic
 * recommendation is off.
 */
package com.dornetec.resplash.util

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

class TTADMediationPrivacyConfig : MediationPrivacyConfig() {
    override fun isLimitPersonalAds(): Boolean {
        return false
    }

    override fun isProgrammaticRecommend(): Boolean {
        return false
    }
}
