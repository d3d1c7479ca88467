/* Stand-in for erongdu's DateUtil (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public enum Format {
        MINUTE("yyyy-MM-dd HH:mm");

        final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /** Formats a time in milliseconds. */
    public static String format(Format format, long time) {
        return new SimpleDateFormat(format.pattern, Locale.CHINA).format(new Date(time));
    }
}
