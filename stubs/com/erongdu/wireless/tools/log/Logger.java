/* Stand-in for erongdu's Logger (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.log;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
