/* Stand-in for erongdu's PermissionCheck (com.erongdu.wireless tools library, not served): runtime permission checks. */
package com.erongdu.wireless.tools.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheck {
    private static final PermissionCheck instance = new PermissionCheck();

    public static PermissionCheck getInstance() {
        return instance;
    }

    /** True when any of the permissions is not granted. */
    public static boolean lacksPermissions(Activity activity, String[] permissions) {
        return !missing(activity, permissions).isEmpty();
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Asks for those of the permissions that are not granted. */
    public void askForPermissions(Activity activity, String[] permissions, int requestCode) {
        List<String> lack = missing(activity, permissions);
        if (!lack.isEmpty()) {
            requestPermissions(activity, lack.toArray(new String[0]), requestCode);
        }
    }

    private static List<String> missing(Activity activity, String[] permissions) {
        List<String> lack = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                lack.add(p);
            }
        }
        return lack;
    }
}
