// Stand-in for the Umeng share SDK, which no registry serves: the share board is a plain list
// dialog; sharing opens nothing and reports an error, as on a phone without the platform's app.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public final class ShareAction {

    /** Called with the tapped board entry. */
    public interface ShareBoardClickListener {
        void onclick(String label, SHARE_MEDIA platform);
    }

    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private ShareBoardClickListener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardClickListener listener) {
        boardListener = listener;
        return this;
    }

    /** Shows the board: one row per platform of the display list. */
    public void open(ShareBoardConfig config) {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = displayList[i].getLabel();
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    if (boardListener != null) {
                        boardListener.onclick(labels[which], displayList[which]);
                    }
                })
                .show();
    }

    /** The media is not needed: nothing is sent anywhere. */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void share() {
        UMShareListener listener = callback;
        SHARE_MEDIA target = platform;
        if (listener == null || target == null) {
            return;
        }
        listener.onStart(target);
        UMShareAPI.post(activity, () -> listener.onError(target, UMShareAPI.notInstalled(target)));
    }
}
