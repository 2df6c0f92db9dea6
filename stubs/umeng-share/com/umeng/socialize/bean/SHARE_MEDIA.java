// Stand-in for the Umeng share SDK (not served): the platforms the app shares to or signs in with.
package com.umeng.socialize.bean;

/**
 * Only five of the SDK's platforms are listed.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
