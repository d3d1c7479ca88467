/* Stand-in for erongdu's ActivityManage (com.erongdu.wireless tools library, not served): the stack of live activities, fed by lifecycle callbacks. */
package com.erongdu.wireless.tools.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityManage {
    private static final List<Activity> stack = new ArrayList<>();

    /** Called by the application at start-up: tracks every activity it creates. */
    public static void init(Application app) {
        stack.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { stack.remove(a); stack.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { stack.remove(a); stack.add(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { stack.remove(a); }
        });
    }

    /** The front activity, or null when none is alive. */
    public static Activity getTopActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Finishes the front activity. */
    public static void popActivity() {
        Activity top = getTopActivity();
        if (top != null) {
            stack.remove(top);
            top.finish();
        }
    }

    /** Finishes every activity. */
    public static void exitApp() {
        for (Activity a : new ArrayList<>(stack)) {
            a.finish();
        }
        stack.clear();
    }
}
