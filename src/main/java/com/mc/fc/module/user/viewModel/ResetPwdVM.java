/*
 * Binds the old, new and confirm password fields and derives whether the submit button is enabled.
 * Each setter raises the field's own id plus one id shared by all of them, the same id
 * setOldRequired raises, so the button state refreshes on any change.
 */
package com.mc.fc.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.TextUtil;

/**
 * 原密码、新密码、确认密码（不需要原密码时 oldRequired 为 false）
 */
public class ResetPwdVM extends BaseObservable {
    private String pwdOld;
    private String pwdNew;
    private String pwdConfirm;
    private boolean oldRequired = true;

    @Bindable
    public String getPwdOld() {
        return pwdOld;
    }

    public void setPwdOld(String pwdOld) {
        this.pwdOld = pwdOld;
        notifyPropertyChanged(68);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getPwdNew() {
        return pwdNew;
    }

    public void setPwdNew(String pwdNew) {
        this.pwdNew = pwdNew;
        notifyPropertyChanged(67);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getPwdConfirm() {
        return pwdConfirm;
    }

    public void setPwdConfirm(String pwdConfirm) {
        this.pwdConfirm = pwdConfirm;
        notifyPropertyChanged(66);
        notifyPropertyChanged(34);
    }

    public void setOldRequired(boolean oldRequired) {
        this.oldRequired = oldRequired;
        notifyPropertyChanged(34);
    }

    @Bindable
    public boolean isEnable() {
        // Only emptiness is checked; whether the new and confirm passwords match is not tested
        // here. Example: oldRequired false, pwdOld null and both other fields "abc123" give true.
        return (!oldRequired || !TextUtil.isEmpty(pwdOld)) && !TextUtil.isEmpty(pwdNew) && !TextUtil.isEmpty(pwdConfirm);
    }
}
