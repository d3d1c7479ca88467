/*
 * Write-only request body for the forgotten-trade-password identity check. The fields have setters
 * but no getters, so nothing in this class reads them back, and unset fields stay null.
 */
package com.mc.fc.module.user.dataModel.submit;

/**
 * 忘记交易密码的身份验证提交
 */
public class ForgotPaySub {
    private String idNo;
    private String realName;
    private String vcode;

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
