/*
 * Turns a string state code into the tip text, button label and clickability shown for one step.
 * "30" and "20" each select their own accumulation_fund_* strings, and any other value, null
 * included, selects the go_credit and no_credit_tips strings. Nothing is cached: every getter
 * re-reads state and looks up the resource on each call, and setState notifies no one, so bound
 * views only see a change when they read again.
 */
package com.mc.fc.module.mine.viewModel;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.R;

public class CreditAccumulationVM {
    private String state;//当前状态
    private String tips;
    private String btnStr;
    private boolean enable; //是否可点击（当状态为30或者20 置为不是可点击）

    public String getTips() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_credited_tips);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_crediting_tips);
        }else {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_no_credit_tips);
        }
    }

    public String getBtnStr() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_credited);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_crediting);
        }else  {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_go_credit);
        }
    }

    public boolean isEnable() {
        return !("30".equals(state)
                || "20".equals(state));
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
