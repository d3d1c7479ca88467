/* Stand-in for erongdu's TextUtil (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

public class TextUtil {
    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
