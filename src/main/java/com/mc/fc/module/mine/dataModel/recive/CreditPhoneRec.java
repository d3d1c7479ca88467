package com.mc.fc.module.mine.dataModel.recive;

/**
 * 类描述：运营商认证结果
 */
public class CreditPhoneRec {
}
