/*
 * Wraps one configured prompt string, which is null when it was never set.
 */
package com.mc.fc.module.repay.dataModel.rec;

/**
 * 类描述：还款提示配置
 */
public class RepayPrompt {
    private String value;

    public String getValue() {
        return value;
    }
}
