/*
 * Holds the fixed strings the server uses to name its pages, protocols and SMS purposes. Also
 * encodes urls that travel inside a route's query.
 */
package com.mc.fc.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Codes shared with the server: the entries of its page and protocol lists (CommonRec.code) and
 * the purposes of its SMS codes.
 */
public class CommonType {
    public static final String h5AboutUs = "h5_about_us";
    public static final String h5Help = "h5_help";
    public static final String h5InviteRule = "h5_invite_rule";
    public static final String h5NewHandGuide = "h5_new_hand_guide";
    public static final String h5RepayType = "h5_repay_type";
    public static final String protocolRegister = "protocol_register";
    public static final String remarkBankCard = "remark_bank_card";

    /** SMS code purposes: find the login password, find the pay password, bind a bank card. */
    public static final String findRegType = "findReg";
    public static final String findPayType = "findPay";
    public static final String bindCardType = "bindCard";

    /**
     * Encodes a url that goes inside a route's query, so its own "?" and "&" reach the opened
     * screen whole.
     */
    public static String passThrough(String url) {
        try {
            return url == null ? "" : URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return url;
        }
    }
}
