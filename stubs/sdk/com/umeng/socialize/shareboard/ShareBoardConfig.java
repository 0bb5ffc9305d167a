// Stand-in for the Umeng share SDK, which no registry serves: share board look; the plain board
// the stand-in shows has no item backgrounds, so the shape is not kept.
package com.umeng.socialize.shareboard;

public final class ShareBoardConfig {

    public static final int BG_SHAPE_NONE = 0;

    public void setMenuItemBackgroundShape(int shape) {
    }
}
