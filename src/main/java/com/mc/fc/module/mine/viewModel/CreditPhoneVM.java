/*
 * Derives the phone step's tip, button label and clickability from a string state code each time a
 * getter is called. "30" and "20" pick their own phone_* strings, and anything else, null
 * included, picks the phone_go_credit and phone_no_credit_tips strings.
 */
package com.mc.fc.module.mine.viewModel;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.R;

public class CreditPhoneVM {
    private String state;//当前状态
    private String tips;
    private String btnStr;
    private boolean enable;

    public String getTips() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_credited_tips);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_crediting_tips);
        }else {
            return ContextHolder.getContext().getString(R.string.phone_no_credit_tips);
        }
    }

    public String getBtnStr() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_credited);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_crediting);
        }else  {
            return ContextHolder.getContext().getString(R.string.phone_go_credit);
        }
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public boolean isEnable() {
        // Only "30" disables the button; "20" and every other value, including null, leave it
        // clickable.
        return !("30".equals(state));
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
