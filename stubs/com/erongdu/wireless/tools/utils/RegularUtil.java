/* Stand-in for erongdu's RegularUtil (com.erongdu.wireless tools library, not served): input checks. */
package com.erongdu.wireless.tools.utils;

public class RegularUtil {
    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /** An 18-character ID-card number whose last character is its ISO 7064 check digit. */
    public static boolean isIdCardNumber(String text) {
        if (text == null || !text.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (text.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(text.charAt(17));
    }
}
