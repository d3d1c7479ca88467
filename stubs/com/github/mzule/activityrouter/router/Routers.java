/* Stand-in for com.github.mzule.activityrouter.router.Routers (ActivityRouter, not served): finds the routes at run time from the @Router annotations of the activities the manifest declares. */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.github.mzule.activityrouter.annotation.Router;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds its route table once, on first use, by reflection over the activities the manifest
 * declares, whereas ActivityRouter builds its table from mapping classes its annotation processor
 * generates at compile time. Each url has its scheme and query stripped before lookup. Query
 * parameters named in the target's intParams become int extras, and all others become string
 * extras.
 */
public class Routers {
    private static Map<String, Class<?>> sRoutes;

    /** Opens the activity routed by url ("scheme://path?name=value"); false when no route matches. */
    public static boolean open(Context context, String url) {
        Intent intent = resolve(context, url);
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        Intent intent = resolve(activity, url);
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    private static Intent resolve(Context context, String url) {
        if (url == null) {
            return null;
        }
        int schemeEnd = url.indexOf("://");
        String path = pathOf(schemeEnd < 0 ? url : url.substring(schemeEnd + 3));
        Class<?> target = routes(context).get(path);
        if (target == null) {
            return null;
        }
        Intent intent = new Intent(context, target);
        Router router = target.getAnnotation(Router.class);
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if (Arrays.asList(router.intParams()).contains(name)) {
                    intent.putExtra(name, Integer.parseInt(value));
                } else {
                    intent.putExtra(name, value);
                }
            }
        }
        return intent;
    }

    private static synchronized Map<String, Class<?>> routes(Context context) {
        if (sRoutes == null) {
            ActivityInfo[] activities;
            try {
                activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            sRoutes = new HashMap<>();
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                Class<?> clazz;
                try {
                    clazz = Class.forName(info.name);
                } catch (ClassNotFoundException e) {
                    continue; // declared but not in the build: no route
                }
                Router router = clazz.getAnnotation(Router.class);
                for (String value : router == null ? new String[0] : router.value()) {
                    sRoutes.put(pathOf(value), clazz);
                }
            }
        }
        return sRoutes;
    }

    private static String pathOf(String route) {
        int query = route.indexOf('?');
        return query < 0 ? route : route.substring(0, query);
    }
}
