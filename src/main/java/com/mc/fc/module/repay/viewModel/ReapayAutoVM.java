/*
 * Plain holder for one repayment's figures: the amount paid, the total overdue fee, the total
 * repayment sum, the overdue days as text and the repayment time as a long. Each field has a
 * getter and setter, and nothing is computed here.
 */
package com.mc.fc.module.repay.viewModel;

public class ReapayAutoVM {
    private Double amount;//实付款

    private Double penaltyAmount;//总逾期费

    private Double allMoney;//总还款金额

    private String penaltyDay;//逾期天数

    /**
     * This field is a primitive long, so it reads 0 until set, while the Double fields read null
     * until set.
     */
    private long repayTime;//还款时间

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getPenaltyAmount() {
        return penaltyAmount;
    }

    public void setPenaltyAmount(Double penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public Double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(Double allMoney) {
        this.allMoney = allMoney;
    }

    public String getPenaltyDay() {
        return penaltyDay;
    }

    public void setPenaltyDay(String penaltyDay) {
        this.penaltyDay = penaltyDay;
    }

    public long getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(long repayTime) {
        this.repayTime = repayTime;
    }
}
