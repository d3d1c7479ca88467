package com.mc.fc.module.mine.dataModel.submit;

/**
 * 类描述：运营商认证发送验证码提交
 */
public class CreditPhoneSendCodeSub {
}
