/*
 * Read-only record of one repayment as received. RepayRecordItemVM has the same field names,
 * including the penaltyAmout spelling, so the values can be copied across field by field.
 */
package com.mc.fc.module.repay.dataModel.rec;

/**
 * 类描述：还款记录
 */
public class RepayRecordItemRec {
    private String amount;
    private String orderNo;
    private String penaltyAmout;
    private String fee;
    private String penalty;
    private String repayTime;
    private String msg;
    private String repayTimeStr;
    private String realAmount;
    private String borrowId;
    /**
     * A primitive boolean, so a missing value reads as false rather than null.
     */
    private boolean punish;
    /**
     * Kept as a string; RepayRecordItemVM compares it with "10" to pick the repaid colour.
     */
    private String state;

    public String getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPenaltyAmout() {
        return penaltyAmout;
    }

    public String getFee() {
        return fee;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public boolean isPunish() {
        return punish;
    }

    public String getState() {
        return state;
    }
}
