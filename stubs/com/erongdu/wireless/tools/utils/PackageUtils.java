/* Stand-in for erongdu's PackageUtils (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class PackageUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
