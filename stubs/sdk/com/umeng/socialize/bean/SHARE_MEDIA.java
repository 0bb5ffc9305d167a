// Stand-in for the Umeng share SDK, which no registry serves: the platforms the app names.
package com.umeng.socialize.bean;

/** Third-party platforms, each with the label the share board shows. */
public enum SHARE_MEDIA {
    QQ("QQ"),
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    SINA("新浪微博");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
