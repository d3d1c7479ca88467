/*
 * Distinct ints for startActivityForResult and setResult, so onActivityResult can tell which page
 * answered. WebViewAct, for example, always returns code1004Second.
 */
package com.mc.fc.common;

/**
 * Request and result codes of the screens opened for a result.
 */
public class RequestResultCode {
    public static final int code1002First = 10021;
    public static final int code1002Second = 10022;
    public static final int code1004Second = 10042;
    public static final int code1004Third = 10043;
    public static final int code1004Fourth = 10044;
    public static final int code1005First = 10051;
    public static final int code1005Second = 10052;
    public static final int code1008First = 10081;
    public static final int code1009First = 10091;
    public static final int code1010Second = 10102;
}
