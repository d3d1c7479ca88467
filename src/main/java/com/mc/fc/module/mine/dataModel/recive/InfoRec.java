/*
 * Read-only figures for the mine tab. The credit amounts and the profit rate arrive as strings, so
 * they are shown as given and any arithmetic needs parsing first. No field is validated or given a
 * default here.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * The mine tab's figures: credit left and total, the invite profit rate, phone and invite code.
 */
public class InfoRec {
    private String creditUnused;
    private String creditTotal;
    private String profitRate;
    private String phone;
    private String invitationCode;

    public String getCreditUnused() {
        return creditUnused;
    }

    public String getCreditTotal() {
        return creditTotal;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public String getPhone() {
        return phone;
    }

    public String getInvitationCode() {
        return invitationCode;
    }
}
