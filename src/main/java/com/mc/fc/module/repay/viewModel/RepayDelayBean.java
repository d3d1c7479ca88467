/*
 * Read-only holder of a repayment extension's days, fee, repayment amount and new repayment date,
 * all kept as strings, with getters and no setters.
 */
package com.mc.fc.module.repay.viewModel;

/**
 * 类描述：展期数据（天数、费用、还款金额、新的还款日期）
 */
public class RepayDelayBean {
    private String days;
    private String fee;
    private String money;
    private String repayTime;

    public String getDays() {
        return days;
    }

    public String getFee() {
        return fee;
    }

    public String getMoney() {
        return money;
    }

    public String getRepayTime() {
        return repayTime;
    }
}
