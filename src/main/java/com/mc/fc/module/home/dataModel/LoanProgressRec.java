/*
 * Holds one progress step of a loan as read-only fields. It is Serializable, so it can be put into
 * an Intent or Bundle.
 */
package com.mc.fc.module.home.dataModel;

import java.io.Serializable;

/**
 * @desc ${借款进度} One step of a loan; type 10 is the application, 20 the loan paid out.
 */
public class LoanProgressRec implements Serializable {

    private String createTime;
    private String remark;
    private String repayTime;
    /**
     * A primitive int, so a missing type reads as 0, which matches neither 10 nor 20.
     */
    private int type;
    private String state;

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public int getType() {
        return type;
    }

    public String getState() {
        return state;
    }
}
