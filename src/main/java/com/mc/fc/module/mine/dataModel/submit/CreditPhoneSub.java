/*
 * Phone number and token pair with getters only and no setters, so both read null unless filled
 * from outside.
 */
package com.mc.fc.module.mine.dataModel.submit;

/**
 * 类描述：运营商认证提交
 */
public class CreditPhoneSub {
    private String cell_phone_number;
    private String token;

    public String getCell_phone_number() {
        return cell_phone_number;
    }

    public String getToken() {
        return token;
    }
}
