/*
 * Bindable fields for the forgotten-trade-password form: phone, name, ID number and code. Each
 * setter stores its value and raises one property id. There is no derived enable flag here, so any
 * completeness check belongs to the caller.
 */
package com.mc.fc.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 忘记交易密码：姓名、身份证号和验证码
 */
public class ForgotPayVM extends BaseObservable {
    private String phone;
    private String name;
    private String no;
    private String code;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(60);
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
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(16);
    }
}
