// Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: ads load as a plain view; no network.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/**
 * A loaded splash ad. showSplashView puts the plain ad view into the container, then the listener
 * hears show and close (count-down over) on the main thread.
 */
public final class CSJSplashAd {

    /** Close type passed to onSplashAdClose when the ad's time is over. */
    public static final int CLOSE_COUNT_DOWN_OVER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            container.addView(TTAdSdk.newAdView(container.getContext()),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        SplashAdListener l = listener;
        if (l == null) {
            return;
        }
        // Show and close come together here; the real SDK closes after its countdown.
        TTAdSdk.post(() -> {
            l.onSplashAdShow(this);
            l.onSplashAdClose(this, CLOSE_COUNT_DOWN_OVER);
        });
    }
}
