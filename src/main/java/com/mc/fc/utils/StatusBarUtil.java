/*
 * Makes an activity's content draw under a transparent status bar.
 */
package com.mc.fc.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers.
 */
public class StatusBarUtil {

    /** Lets the screen draw under a transparent status bar (full-screen pictures). */
    public static void setStatusBar(Activity activity) {
        // setStatusBarColor exists only from API 21, so older devices keep their status bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Without this flag the window ignores the colour set on the next line.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LAYOUT_STABLE
            // keeps the insets reported to views fixed.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
