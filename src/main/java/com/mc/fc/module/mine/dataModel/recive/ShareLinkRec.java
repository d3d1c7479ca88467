/*
 * Read-only share payload with getters only. Every value stays a string exactly as received, so
 * the rate is not a number here, and the url and logo are neither checked nor built.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * What an invite share carries: the page url, its title, text and logo, and the profit rate.
 */
public class ShareLinkRec {
    private String rate;
    private String url;
    private String inviteLogo;
    private String remark;
    private String title;

    public String getRate() {
        return rate;
    }

    public String getUrl() {
        return url;
    }

    public String getInviteLogo() {
        return inviteLogo;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }
}
