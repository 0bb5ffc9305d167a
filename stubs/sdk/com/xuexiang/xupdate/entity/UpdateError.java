// Stand-in for XUpdate, which no registry serves: why an update check or update failed.
package com.xuexiang.xupdate.entity;

public final class UpdateError {

    /** The request failed, or no IUpdateHttpService was set. */
    public static final int CHECK_NET_REQUEST = 2000;
    /** The server's version is not newer than the installed one. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** The server answered with an empty body. */
    public static final int CHECK_JSON_EMPTY = 2005;
    /** The answer is not the expected JSON, or its Code is not 0. */
    public static final int CHECK_PARSE = 2006;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    private final int code;
    private final String message;

    public UpdateError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + message + "}";
    }
}
