// Stand-in for the Umeng share SDK, which no registry serves: sign-in answers with an error, as on a
// phone without QQ/WeChat/Weibo, unless a test has handed it a profile; opens nothing; no network.
// setTestProfile is called only by tests.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> testProfiles =
            new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Only tests call this: the profile getPlatformInfo returns for platform; null removes it. */
    public static void setTestProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            testProfiles.remove(platform);
        } else {
            testProfiles.put(platform, new HashMap<>(profile));
        }
    }

    /**
     * Starts the sign-in and answers on the main thread: the test profile if one was set for the
     * platform, otherwise an error because the platform's app is not installed. Nothing is
     * delivered once the activity is gone.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = testProfiles.get(platform);
        post(activity, () -> {
            if (profile != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(profile));
            } else {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        notInstalled(platform));
            }
        });
    }

    /** No platform activity is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Keeps no state across activity re-creation. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Holds no activity, so there is nothing to release. */
    public void release() {
    }

    static IllegalStateException notInstalled(SHARE_MEDIA platform) {
        return new IllegalStateException("没有安装" + platform.getLabel() + "客户端");
    }

    static void post(Activity activity, Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isDestroyed()) {
                runnable.run();
            }
        });
    }
}
