/*
 * Write-only request body for checking a verification code: phone, the code, a type string and
 * signMsg, all set by the caller and never read back here.
 */
package com.mc.fc.module.user.dataModel.submit;

/**
 * 验证码校验提交
 */
public class ValidateCodeSub {
    private String phone;
    private String vcode;
    private String type;
    private String signMsg;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }
}
