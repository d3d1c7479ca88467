/*
 * Holds the body of a loan application. It has no getters, so its only use is to be serialized as
 * the request.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${借款申请} The body of LoanService.getLoanApply.
 */
public class LoanSub {

    private String amount;
    private String timeLimit;
    private String tradePwd;
    private String address;
    /**
     * LoanCtrl passes its location field here, written as "longitude,latitude".
     */
    private String coordinate;

    public LoanSub(String amount, String timeLimit, String tradePwd, String address, String coordinate) {
        this.amount = amount;
        this.timeLimit = timeLimit;
        this.tradePwd = tradePwd;
        this.address = address;
        this.coordinate = coordinate;
    }
}
