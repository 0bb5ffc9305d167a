// Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: ads load as a plain view; no network.
package com.bytedance.sdk.openadsdk;

/** SDK settings; the stand-in only needs the app id, the other options are accepted as given. */
public final class TTAdConfig {

    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /** The stand-in reads no device data, so there is nothing for the controller to deny. */
        public Builder customController(TTCustomController controller) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
