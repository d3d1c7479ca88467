/*
 * List-row model for one repayment record, filled by copying values through its setters. Most
 * fields are read back through getters; orderNo, penalty, repayTime and state have setters only,
 * and state is used only by getStatusColor. Nothing notifies the view, so all setters should run
 * before the row is bound.
 */
package com.mc.fc.module.repay.viewModel;

import android.support.v4.content.ContextCompat;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.R;

/**
 * 类描述：还款记录条目；状态 10 为已还款
 */
public class RepayRecordItemVM {
    private String amount;
    private String orderNo;
    private String penaltyAmout;
    private String fee;
    private String penalty;
    private String repayTime;
    private String msg;
    private String repayTimeStr;
    private String realAmount;
    private String borrowId;
    /**
     * False by default, so a record built without setPunish reads as not punished.
     */
    private boolean punish;
    private String state;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPenaltyAmout() {
        return penaltyAmout;
    }

    public void setPenaltyAmout(String penaltyAmout) {
        this.penaltyAmout = penaltyAmout;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public boolean isPunish() {
        return punish;
    }

    public void setPunish(boolean punish) {
        this.punish = punish;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Resolves a colour int on each call from the context held by ContextHolder: state "10" gives
     * repay_state_repaid, and any other value gives repay_state_unpaid.
     */
    public int getStatusColor() {
        // The literal comes first, so a null state yields false and the unpaid colour instead of
        // throwing.
        return ContextCompat.getColor(ContextHolder.getContext(),
                "10".equals(state) ? R.color.repay_state_repaid : R.color.repay_state_unpaid);
    }
}
