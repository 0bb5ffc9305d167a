// Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: ads load as a plain view; no network.
package com.bytedance.sdk.openadsdk.mediation.init;

/** Privacy switches for the mediation layer; the defaults limit personal ads. */
public abstract class MediationPrivacyConfig {

    public boolean isLimitPersonalAds() {
        return true;
    }

    public boolean isProgrammaticRecommend() {
        return false;
    }
}
