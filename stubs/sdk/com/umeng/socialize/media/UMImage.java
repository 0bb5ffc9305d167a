// Stand-in for the Umeng share SDK, which no registry serves: an image to share; nothing is sent
// anywhere, so its URL and thumbnail are not kept.
package com.umeng.socialize.media;

import android.content.Context;

public final class UMImage {

    public UMImage(Context context, String url) {
    }

    public void setThumb(UMImage thumb) {
    }
}
