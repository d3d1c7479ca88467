/*
 * Holds shared string constants: four key names and four liveness action names in one
 * space-separated string.
 */
package com.mc.fc.utils;

public class Constants {

    public static final String noticeKey = "notice";
    public static final String complexityKey = "comlexity";
    public static final String outputTypeKey = "outputtype";

    public static final String livenessActions = "BLINK MOUTH NOD YAW";

    public static final String detectListKey = "detectList";
}
