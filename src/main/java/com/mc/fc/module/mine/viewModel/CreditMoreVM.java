/*
 * Holds four text inputs for a binding form and derives one enable flag from them. Each setter
 * stores its value, notifies bound views by the generated property id, then calls checkInput.
 * checkInput re-tests all four fields and pushes the result through setEnable, so the flag matches
 * the latest values whichever field changed and in whatever order they were filled.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.TextUtil;

public class CreditMoreVM extends BaseObservable {
    private String qq;
    private String wechat;
    private String email;
    private String taobao;
    private boolean enable;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(33);
        checkInput();
    }

    @Bindable
    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
        notifyPropertyChanged(70);
        checkInput();
    }

    @Bindable
    public String getTaobao() {
        return taobao;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
        notifyPropertyChanged(88);
        checkInput();
    }

    @Bindable
    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        notifyPropertyChanged(104);
        checkInput();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(34);
    }

    /**
     * A single field for which TextUtil.isEmpty returns true disables the button.
     */
    private void checkInput() {
        // Example: qq "1", wechat "w", email "e", taobao null gives false; setting taobao to "t"
        // then flips it to true. setEnable fires a change event even when the value stays the
        // same.
        if (!TextUtil.isEmpty(qq)
                && !TextUtil.isEmpty(wechat)
                && !TextUtil.isEmpty(email)
                && !TextUtil.isEmpty(taobao)) {
            setEnable(true);
        } else {
            setEnable(false);
        }
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }
}
