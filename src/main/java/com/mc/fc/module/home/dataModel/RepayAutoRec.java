/*
 * Holds automatic deduction data as read-only fields.
 */
package com.mc.fc.module.home.dataModel;

import java.io.Serializable;

/**
 * @desc ${自动扣款信息} Serializable, because it travels as an intent extra.
 */
public class RepayAutoRec implements Serializable {

    /**
     * Boxed types, so id, amount and penaltyAmount are null when absent.
     */
    private Long id;
    private Double amount;
    private Double penaltyAmount;
    private String penaltyDay;
    /**
     * A primitive long, so a missing time reads as 0.
     */
    private long repayTime;

    public Long getId() {
        return id;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getPenaltyAmount() {
        return penaltyAmount;
    }

    public String getPenaltyDay() {
        return penaltyDay;
    }

    public long getRepayTime() {
        return repayTime;
    }
}
