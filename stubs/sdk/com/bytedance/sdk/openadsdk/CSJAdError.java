// Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: ads load as a plain view; no network.
package com.bytedance.sdk.openadsdk;

/** Why a splash ad did not load or render. */
public final class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
