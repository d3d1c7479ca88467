/* Stand-in for UMeng's SHARE_MEDIA (com.umeng.socialize share SDK; not served): the platforms the app shares to. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only four platforms, where UMeng's enum also lists others such as SINA.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
