// Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: ads load as a plain view; no network.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** Video orientation asked for in AdSlot.Builder.setOrientation. */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
