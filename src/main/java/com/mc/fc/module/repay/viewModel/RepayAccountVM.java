/*
 * Bindable copy of RepayAccountRec for the repayment-account screen, with the same four fields.
 * Each setter stores its value and raises its own property id so only that view refreshes.
 */
package com.mc.fc.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 类描述：还款账户
 */
public class RepayAccountVM extends BaseObservable {
    private String bank;
    private String bankCard;
    private String name;
    /**
     * The bank fields and alipayAccount are independent; nothing here requires either one or both
     * to be set.
     */
    private String alipayAccount;

    @Bindable
    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
        notifyPropertyChanged(4);
    }
}
