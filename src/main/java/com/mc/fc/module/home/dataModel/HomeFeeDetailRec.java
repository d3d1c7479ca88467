/*
 * Carries a loan's fee items as six strings, fixed at construction because the class has no
 * setters. LoanCtrl builds one from the values it receives and hands it to CostDialog.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${费用明细}
 */
public class HomeFeeDetailRec {

    /**
     * The interest as given by the caller; LoanCtrl also uses its numeric value for the rate.
     */
    private String interest;
    private String serviceFee;
    private String infoAuthFee;
    private String channelFee;
    private String accountFee;
    private String penaltyFee;

    public HomeFeeDetailRec(String interest, String serviceFee, String infoAuthFee, String channelFee, String accountFee, String penaltyFee) {
        this.interest = interest;
        this.serviceFee = serviceFee;
        this.infoAuthFee = infoAuthFee;
        this.channelFee = channelFee;
        this.accountFee = accountFee;
        this.penaltyFee = penaltyFee;
    }

    public String getInterest() {
        return interest;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getInfoAuthFee() {
        return infoAuthFee;
    }

    public String getChannelFee() {
        return channelFee;
    }

    public String getAccountFee() {
        return accountFee;
    }

    public String getPenaltyFee() {
        return penaltyFee;
    }
}
