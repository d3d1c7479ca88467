package com.mc.fc.module.mine.dataModel.recive;

/**
 * 类描述：运营商认证发送验证码结果
 */
public class CreditPhoneSendCodeRec {
}
