/* Stand-in for erongdu's ChineseUtil (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

public class ChineseUtil {
    /** True when the text is non-empty and all Chinese characters (a name check). */
    public static boolean isChinese(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5·]+");
    }
}
