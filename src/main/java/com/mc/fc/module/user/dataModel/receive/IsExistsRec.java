/*
 * Response holder with two string fields, loginCheck and isExists, each with a getter and setter.
 * The values stay strings and are never parsed here.
 */
package com.mc.fc.module.user.dataModel.receive;

public class IsExistsRec {
    private String loginCheck;

    private String isExists;

    public String getLoginCheck() {
        return loginCheck;
    }

    public void setLoginCheck(String loginCheck) {
        this.loginCheck = loginCheck;
    }

    public String getIsExists() {
        return isExists;
    }

    public void setIsExists(String isExists) {
        this.isExists = isExists;
    }
}
