/*
 * Read-only record for the repayment account. It has no setters or constructor arguments, so
 * callers only read what was placed in it, and any unset field reads as null.
 */
package com.mc.fc.module.repay.dataModel.rec;

/**
 * 类描述：还款账户（银行卡或支付宝）
 */
public class RepayAccountRec {
    private String bank;
    private String bankCard;
    private String name;
    private String alipayAccount;

    public String getBank() {
        return bank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getName() {
        return name;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }
}
