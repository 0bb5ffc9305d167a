// Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: ads load as a plain view; no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * A loaded template feed ad. render() reports the plain ad view as rendered at RENDER_WIDTH x
 * RENDER_HEIGHT; tapping the view is taken as closing it, which reaches the dislike callback.
 */
public final class TTFeedAd {

    static final float RENDER_WIDTH = 640f;
    static final float RENDER_HEIGHT = 160f;

    /** Single-method render callback, so Kotlin callers may pass a lambda. */
    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    private final View adView;
    private final MediationNativeManager mediationManager = new MediationNativeManager(true);
    private ExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    TTFeedAd(Context context) {
        adView = TTAdSdk.newAdView(context);
        // A tap here reaches only the dislike callback and never onAdClick; in the SDK a tap on
        // the ad is a click.
        adView.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        renderListener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        TTAdSdk.post(() -> {
            if (destroyed || renderListener == null) {
                return;
            }
            renderListener.onRenderSuccess(adView, RENDER_WIDTH, RENDER_HEIGHT, true);
            if (renderListener instanceof MediationExpressRenderListener) {
                ((MediationExpressRenderListener) renderListener).onAdShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        renderListener = null;
        dislikeCallback = null;
    }
}
