/*
 * Checks whether another app is installed by looking up its package.
 */
package com.mc.fc.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helpers for leaving the app for another one.
 */
public class NavigationUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means the package is present.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
