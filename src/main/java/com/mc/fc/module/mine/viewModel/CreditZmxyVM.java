/*
 * Bindable view state driven by one string code, isCredit: the button label, tip and enable flag
 * all follow from whether it equals "10". setIsCredit is the single entry point that changes them,
 * so it fires change events for the dependent properties after storing the code. Score and
 * visibility are held alongside but do not affect the others.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.R;

public class CreditZmxyVM extends BaseObservable {
    private String isCredit; //是否信用认证

    /**当前芝麻分*/
    private String score;

    private String btnStr;
    private String tipsStr;

    /**能否点击*/
    private boolean enable;

    private boolean visiable;

    @Bindable
    public boolean isVisiable() {
        return visiable;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
        notifyPropertyChanged(103);
    }

    public String getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(String isCredit) {
        this.isCredit = isCredit;
        notifyPropertyChanged(11);
        notifyPropertyChanged(92);
        // enable is recomputed here, not in isEnable, so it keeps its value until the next
        // setIsCredit; "10" gives true, any other code or null gives false.
        if ("10".equals(isCredit)) {
            enable = true;
        }else {
            enable = false;
        }
        notifyPropertyChanged(34);
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Bindable
    public String getBtnStr() {
        // Read fresh on each call: "10" picks zmxy_not_apply, any other value the zmxy_applied
        // string.
        if ("10".equals(isCredit)) {
            return ContextHolder.getContext().getString(R.string.zmxy_not_apply);
        }else {
            return ContextHolder.getContext().getString(R.string.zmxy_applied);
        }
    }

    @Bindable
    public String getTipsStr() {
        if ("10".equals(isCredit)) {
            return ContextHolder.getContext().getString(R.string.zmxy_not_apply_tip);
        }else {
            return ContextHolder.getContext().getString(R.string.zmxy_applied_tip);
        }
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }
}
