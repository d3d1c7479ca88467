/*
 * Read-only set of seven credit-step state codes, each returned as the raw string. CreditCenterAct
 * reads them in this field order, which lines up with its titles and routes.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * The state of each credit step: "10" not done, "20" in progress, "30" done.
 */
public class CreditStatusRec {
    /**
     * Any code other than the three listed, and null, shows as not done in CreditCenterAct, which
     * tests only for "30" and "20".
     */
    private String realNameState;
    private String idState;
    private String contactState;
    private String bankCardState;
    private String phoneState;
    private String zhimaState;
    private String accFundState;

    public String getRealNameState() {
        return realNameState;
    }

    public String getIdState() {
        return idState;
    }

    public String getContactState() {
        return contactState;
    }

    public String getBankCardState() {
        return bankCardState;
    }

    public String getPhoneState() {
        return phoneState;
    }

    public String getZhimaState() {
        return zhimaState;
    }

    public String getAccFundState() {
        return accFundState;
    }
}
