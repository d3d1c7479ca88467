/*
 * Write-only request body for resetting the login password: mobile, verification code, new
 * password and its confirmation, plus signMsg. Nothing here checks that password and
 * confirmPassword match, and no field is read back within this class.
 */
package com.mc.fc.module.user.dataModel.submit;

/**
 * 忘记登录密码提交
 */
public class ForgotSub {
    private String signMsg;
    private String mobile;
    private String password;
    private String verifyCode;
    private String confirmPassword;

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
