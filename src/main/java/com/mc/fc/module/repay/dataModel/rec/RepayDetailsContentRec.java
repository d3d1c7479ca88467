/*
 * One record type serves both the borrow and the repay lists of the repayment details: the first
 * group of fields describes a loan and the second a repayment. It is Serializable so the whole
 * record can be passed between components. Every value stays a string, so amounts and times are
 * shown as received, and any arithmetic needs parsing first.
 */
package com.mc.fc.module.repay.dataModel.rec;

import java.io.Serializable;

/**
 * 类描述：还款详情中的一条借款或还款记录
 */
public class RepayDetailsContentRec implements Serializable {
    // 借款
    private String cardNo;
    /**
     * Unset fields read as null, so views that show them must tolerate null.
     */
    private String bank;
    private String amount;
    private String createTime;
    private String fee;
    private String realAmount;
    private String timeLimit;
    private String creditTimeStr;
    private String penaltyAmount;
    /**
     * Checked as a string; the note marks "10" as extended, so compare with "10".equals(penalty)
     * to stay safe when the field is null.
     */
    private String penalty;//10 已展期
    // 还款
    private String borrowId;
    private String repayTimeStr;
    /**
     * Also a string code; the note marks "10" as repaid, the same value that RepayRecordItemVM
     * tests.
     */
    private String state;//10 已还款
    private String realRepayAmount;
    private String realRepayTime;

    public String getCardNo() {
        return cardNo;
    }

    public String getBank() {
        return bank;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFee() {
        return fee;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getCreditTimeStr() {
        return creditTimeStr;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public String getState() {
        return state;
    }

    public String getRealRepayAmount() {
        return realRepayAmount;
    }

    public String getRealRepayTime() {
        return realRepayTime;
    }
}
