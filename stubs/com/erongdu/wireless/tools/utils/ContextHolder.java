/* Stand-in for erongdu's ContextHolder (com.erongdu.wireless tools library, not served): holds the application context. */
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    /** Called by the application at start-up. */
    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        return context;
    }
}
