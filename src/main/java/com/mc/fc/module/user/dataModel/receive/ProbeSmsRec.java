/*
 * Result of an SMS-code probe; state and message are read-only strings, and state is compared as
 * text.
 */
package com.mc.fc.module.user.dataModel.receive;

/**
 * 短信验证码结果，state 为 "10" 表示成功
 */
public class ProbeSmsRec {
    private String state;
    private String message;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
