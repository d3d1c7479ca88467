/*
 * Holds the bank card form's values for data binding. Each setter stores its value and notifies
 * the binding of that property's id. The four setters whose fields isEnable reads (bank name, card
 * number, phone and code) also notify one shared id, 34. The setters for name and remark do not
 * notify it.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Bank card form and the bound card's view: save is enabled once bank, card number, phone and
 * code are filled.
 */
public class CreditBankVM extends BaseObservable {
    private String name;
    private String bankName;
    private String cardNo;
    private String phone;
    private String code;
    private String remark;
    /** Binding again (true) or adding a first card (false). */
    private boolean again;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(10);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(12);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(60);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(16);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(79);
    }

    @Bindable
    public boolean isEnable() {
        // True only when all four fields are non-empty. Name and remark do not count. For example,
        // bank, card and phone filled with an empty code gives false.
        return !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(code);
    }

    public void setAgain(boolean again) {
        // Only stored: this class has no getter for it and sends no notification when it changes.
        this.again = again;
    }
}
