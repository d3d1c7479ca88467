/*
 * Constant integer result codes that the server returns in a response, kept so that the network
 * layer can branch on them; ExceptionHandling switches on the login-related ones to decide between
 * a dialog, a token refresh, a login redirect or a plain toast.
 */
package com.mc.fc.network;

// 接口返回的结果码
class AppResultCode {

    public static final int SUCCESS = 0;
    public static final int CODE_6001 = 24577;
    public static final int CODE_6002 = 24578;
    public static final int CODE_6003 = 24579;
    public static final int CODE_7001 = 28673;
    public static final int CODE_7002 = 28674;
    //登录超时
    public static final int TOKEN_EXPIRED = 411;
    //需要登录
    public static final int LOGIN_REQUIRED = 412;
    //帐户被重置了
    public static final int LOGIN_RESET = 413;
    /**
     * ExceptionHandling treats this exactly like LOGIN_RESET, with the same two-button dialog that
     * leads to the login page.
     */
    public static final int LOGIN_CONFLICT = 410;
    public static final int BAD_REQUEST = 400;
    public static final int CODE_9999 = 39321;
    public static final int CODE_5001 = 20481;
    public static final int CODE_5002 = 20482;
    public static final int CODE_5003 = 20483;
    public static final int CODE_5004 = 20484;
    public static final int CODE_5005 = 20485;
    public static final int CODE_5006 = 20486;
    public static final int CODE_5007 = 20487;
}
