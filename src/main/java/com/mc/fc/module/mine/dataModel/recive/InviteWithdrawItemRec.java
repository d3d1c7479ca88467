/*
 * Read-only withdrawal row; both values are strings returned exactly as received, with no
 * formatting.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * One withdrawal of invite bonus: when and how much.
 */
public class InviteWithdrawItemRec {
    private String addTime;
    private String amount;

    public String getAddTime() {
        return addTime;
    }

    public String getAmount() {
        return amount;
    }
}
