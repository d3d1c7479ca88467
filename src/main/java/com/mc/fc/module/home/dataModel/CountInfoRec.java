/*
 * Carries the home page's total investment amount as a string, readable through a getter only.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${首页投资总额}
 */

public class CountInfoRec {

    /**
     * investTotal : 投资总金额
     */

    private String investTotal;

    public String getInvestTotal() {
        return investTotal;
    }

}
