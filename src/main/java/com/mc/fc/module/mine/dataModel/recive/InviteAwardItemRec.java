/*
 * Read-only row of the invite award list; the time and the amount stay strings and are returned as
 * given, with no parsing or formatting.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * One invite award: the invitee's login name, the amount and when it was earned.
 */
public class InviteAwardItemRec {
    private String addTime;
    private String loginName;
    private String amount;

    public String getAddTime() {
        return addTime;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getAmount() {
        return amount;
    }
}
