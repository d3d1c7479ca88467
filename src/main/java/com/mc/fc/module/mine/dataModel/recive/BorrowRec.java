/*
 * Read-only record of one loan in the borrowing history: id, amount, creation time, a state code
 * and its display text. Every value is kept as a string, so any number or date parsing is left to
 * the reader.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * 类描述：借款记录
 */
public class BorrowRec {
    private String id;
    private String amount;
    private String createTime;
    private String state;
    private String stateStr;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }
}
