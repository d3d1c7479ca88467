/*
 * Carries the order number for an extension; it reads as null when unset.
 */
package com.mc.fc.module.repay.viewModel;

/**
 * 类描述：展期订单号
 */
public class DelayOrderNo {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
