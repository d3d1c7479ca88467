/*
 * Holds the three strings of the second carrier-verification step for two-way binding. Each setter
 * stores its value unchanged and raises one property id so only the matching view refreshes, and
 * nothing here ties the fields together or validates them.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 类描述：运营商认证第二步（手机号、服务密码、短信验证码）
 */
public class CreditPhoneTwoVM extends BaseObservable {
    private String phone;
    private String pwd;
    private String smsCode;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        notifyPropertyChanged(82);
    }
}
