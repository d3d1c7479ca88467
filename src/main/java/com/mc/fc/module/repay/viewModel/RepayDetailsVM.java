/*
 * Bindable model of one repayment-details screen. It holds the loan and repayment fields that
 * match RepayDetailsContentRec, plus repayAmount and passFeeStr, and exposes them through
 * @Bindable getters. Each setter stores the string unchanged and raises exactly one property id,
 * so the caller can fill fields in any order and each bound view refreshes on its own.
 */
package com.mc.fc.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 类描述：还款详情
 */
public class RepayDetailsVM extends BaseObservable {
    /**
     * repayAmount and passFeeStr have no counterpart in RepayDetailsContentRec, so they must be
     * filled from another source.
     */
    private String repayAmount;
    private String repayTimeStr;
    private String realRepayAmount;
    private String realRepayTime;
    private String bank;
    private String amount;
    private String cardNo;
    private String createTime;
    private String fee;
    private String realAmount;
    private String timeLimit;
    private String creditTimeStr;
    /**
     * Nothing here formats or derives values; what a setter receives is exactly what the bound
     * view shows, and unset fields read as null.
     */
    private String passFeeStr;

    @Bindable
    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
        // The id is raised after the assignment, so listeners that read getRepayAmount in the
        // callback see the new value.
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getRealRepayAmount() {
        return realRepayAmount;
    }

    public void setRealRepayAmount(String realRepayAmount) {
        this.realRepayAmount = realRepayAmount;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getRealRepayTime() {
        return realRepayTime;
    }

    public void setRealRepayTime(String realRepayTime) {
        this.realRepayTime = realRepayTime;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // Setting the same value again still raises the id; no equality check avoids the refresh.
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getCreditTimeStr() {
        return creditTimeStr;
    }

    public void setCreditTimeStr(String creditTimeStr) {
        this.creditTimeStr = creditTimeStr;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getPassFeeStr() {
        return passFeeStr;
    }

    public void setPassFeeStr(String passFeeStr) {
        this.passFeeStr = passFeeStr;
        notifyPropertyChanged(59);
    }
}
