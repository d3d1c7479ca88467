/*
 * Groups the repayment-details response into three lists: borrow and repay hold
 * RepayDetailsContentRec rows, and list holds progress rows. A list missing from the response is
 * null rather than empty, so callers must check before iterating.
 */
package com.mc.fc.module.repay.dataModel.rec;

import com.mc.fc.module.home.dataModel.LoanProgressRec;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：还款详情（借款、还款记录、借款进度）
 */
public class RepayDetailsRec implements Serializable {
    private List<RepayDetailsContentRec> borrow;
    private List<RepayDetailsContentRec> repay;
    private List<LoanProgressRec> list;

    public List<RepayDetailsContentRec> getBorrow() {
        return borrow;
    }

    public List<RepayDetailsContentRec> getRepay() {
        return repay;
    }

    public List<LoanProgressRec> getList() {
        return list;
    }
}
