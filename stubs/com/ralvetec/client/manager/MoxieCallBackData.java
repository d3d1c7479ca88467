/* Stand-in for the Moxie crawler SDK's MoxieCallBackData (com.ralvetec.client, not served): a task's outcome, made by the run and handed to MoxieSDK.setResult. */
package com.ralvetec.client.manager;

public class MoxieCallBackData {
    private final int code;
    private final String message;
    private final boolean loginDone;

    /** code: -4..-2 and 0 failed, -1 not started, 1 collected, 2 logging in or collecting. */
    public MoxieCallBackData(int code, String message, boolean loginDone) {
        this.code = code;
        this.message = message;
        this.loginDone = loginDone;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    @Override
    public String toString() {
        return "MoxieCallBackData{code=" + code + ", message=" + message + ", loginDone=" + loginDone + "}";
    }
}
