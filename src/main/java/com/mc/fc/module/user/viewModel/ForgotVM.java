/*
 * Backs the two-step forgotten-login-password screen. isOne and isTwo hold View visibility
 * constants, starting with step one shown and step two gone, and the caller swaps them to move
 * from one step to the other. Three enable flags are computed on each read from the text fields,
 * and the setters raise extra ids so the bound views recompute them.
 */
package com.mc.fc.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.erongdu.wireless.tools.utils.TextUtil;

/**
 * 忘记登录密码：第一步验证手机，第二步设置新密码
 */
public class ForgotVM extends BaseObservable {
    private String title;
    /**
     * These defaults show step one on the first bind, before any setter runs.
     */
    private int isOne = View.VISIBLE;
    private int isTwo = View.GONE;
    private String phone;
    private String code;
    private String pwd;
    private String confirmPwd;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(93);
    }

    @Bindable
    public int getIsOne() {
        return isOne;
    }

    public void setIsOne(int isOne) {
        this.isOne = isOne;
        notifyPropertyChanged(41);
    }

    @Bindable
    public int getIsTwo() {
        return isTwo;
    }

    public void setIsTwo(int isTwo) {
        this.isTwo = isTwo;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(60);
        // Phone feeds both isCodeEnable and isEnable, so this setter raises two ids beyond its
        // own; setCode shares one of them.
        notifyPropertyChanged(19);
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
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(65);
        // pwd and confirmPwd raise the same extra id, because isUpdateEnable reads both.
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
        notifyPropertyChanged(27);
        notifyPropertyChanged(96);
    }

    @Bindable
    public boolean isEnable() {
        // Both fields must be filled, so a typed phone with no code yet gives false and the step
        // stays disabled.
        return !TextUtil.isEmpty(phone) && !TextUtil.isEmpty(code);
    }

    @Bindable
    public boolean isCodeEnable() {
        return !TextUtil.isEmpty(phone);
    }

    @Bindable
    public boolean isUpdateEnable() {
        // Only checks that both passwords are present; whether they match is left to the caller.
        return !TextUtil.isEmpty(pwd) && !TextUtil.isEmpty(confirmPwd);
    }
}
