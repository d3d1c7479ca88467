/* Stand-in for erongdu's StringFormat (com.erongdu.wireless tools library, not served): number formats and masks for display. */
package com.erongdu.wireless.tools.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringFormat {
    /** Up to two decimals, no trailing zeros, e.g. "1200.5". */
    public static String formatTrimmed(Object value) {
        return number(value, "0.##");
    }

    /** A login name with its middle hidden, e.g. "138****5678". */
    public static String formatLoginName(String name) {
        if (name == null || name.length() < 7) {
            return name == null || name.isEmpty() ? "" : name.charAt(0) + "***";
        }
        return name.substring(0, 3) + "****" + name.substring(name.length() - 4);
    }

    /** A rate or figure with two decimals, as a plain number, e.g. "1200.00". */
    public static String format(Object value) {
        return number(value, "0.00");
    }

    /** A money amount: two decimals with thousands separators, e.g. "1,200.00". */
    public static String formatAmount(Object value) {
        return number(value, "#,##0.00");
    }

    /** A card number with all but the last four digits hidden. */
    public static String formatCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo == null ? "" : cardNo;
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    /** A phone number with the middle four digits hidden. */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A name with all but its first character hidden. */
    public static String formatName(String name) {
        if (name == null || name.length() < 2) {
            return name == null ? "" : name;
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    private static String number(Object value, String pattern) {
        if (value == null || value.toString().trim().isEmpty()) {
            return new DecimalFormat(pattern).format(0);
        }
        try {
            return new DecimalFormat(pattern).format(new BigDecimal(value.toString().trim()));
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }
}
