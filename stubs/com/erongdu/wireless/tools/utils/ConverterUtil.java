/* Stand-in for erongdu's ConverterUtil (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

public class ConverterUtil {
    /** The number in the text, 0 for null, empty or invalid text. */
    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
