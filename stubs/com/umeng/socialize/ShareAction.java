/*
 * Stand-in for UMeng's ShareAction (com.umeng.socialize share SDK, 6.0-era API; not served; the
 * WeChat/QQ hosts are not here). share() does not leave the app: it records the share in
 * {@link #last}, for the run to read, and reports it to the listener as done.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    /** The last share made, or null. */
    public static ShareAction last;

    public final Activity activity;
    public SHARE_MEDIA platform;
    public String text;
    public String title;
    public UMImage media;
    public String targetUrl;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    /**
     * Unlike UMeng, whose share opens the platform's app and may later report an error or cancel,
     * this calls onResult at once and never fails.
     */
    public void share() {
        last = this;
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
