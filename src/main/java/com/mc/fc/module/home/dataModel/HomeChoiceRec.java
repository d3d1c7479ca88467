/*
 * Holds one loan choice as text fields with its fee breakdown, readable only through getters.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${首页借款选项} One amount and term with its fees (borrow/choices.htm).
 */
public class HomeChoiceRec {

    private String amount;
    private String timeLimit;
    private String fee;
    private String realAmount;
    private String serviceTime;
    /**
     * May be null when absent; it carries the same breakdown LoanCtrl shows in CostDialog.
     */
    private HomeFeeDetailRec feeDetail;

    public String getAmount() {
        return amount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getFee() {
        return fee;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public HomeFeeDetailRec getFeeDetail() {
        return feeDetail;
    }
}
