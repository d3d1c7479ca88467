/*
 * Holds the login screen's phone, password and code inputs for data binding, and derives from them
 * a masked phone and the enabled state of the next-step and submit buttons. Each setter stores its
 * value and then raises change ids, so bound views reread both the field and the getters derived
 * from it.
 */
package com.mc.fc.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.TextUtil;
import com.mc.fc.utils.DisplayFormat;

/**
 * 登录：第一步输入手机号
 */
public class LoginVM extends BaseObservable {
    private boolean step = true;
    private String phone;
    private String pwd;
    private String verityCode;

    @Bindable
    public boolean isStep() {
        return step;
    }

    public void setStep(boolean step) {
        this.step = step;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // getPhoneHide and isStepEnable both read phone, so bound views refresh them only when
        // their ids are among those raised here; a new getter that reads phone needs its id added
        // to this list.
        notifyPropertyChanged(60);
        notifyPropertyChanged(63);
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getPhoneHide() {
        return DisplayFormat.maskPhoneNumber(phone);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(65);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getVerityCode() {
        return verityCode;
    }

    public void setVerityCode(String verityCode) {
        this.verityCode = verityCode;
        notifyPropertyChanged(100);
    }

    @Bindable
    public boolean isVerityEnable() {
        return false;
    }

    @Bindable
    public boolean isStepEnable() {
        // The button is enabled as soon as any phone text exists; the length of the number is not
        // checked here.
        return !TextUtil.isEmpty(phone);
    }

    @Bindable
    public boolean isEnable() {
        return !TextUtil.isEmpty(pwd);
    }
}
