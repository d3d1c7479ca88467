/*
 * Holds two boolean flags describing repayment state, each read and written through plain getters
 * and setters. Both start as false until set.
 */
package com.mc.fc.module.repay.dataModel.rec;

/**
 * 类描述：还款时状态
 */

public class RepayStateRec {
    private boolean isBorrow;//是否是借款中
    private boolean isPerfect;

    public boolean isBorrow() {
        return isBorrow;
    }

    public void setBorrow(boolean borrow) {
        isBorrow = borrow;
    }

    public boolean isPerfect() {
        return isPerfect;
    }

    public void setPerfect(boolean perfect) {
        isPerfect = perfect;
    }
}
