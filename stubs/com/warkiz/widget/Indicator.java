/* Stand-in for com.warkiz.widget.Indicator (IndicatorSeekBar, not served): the view shown above the seek bar. */
package com.warkiz.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.View;

public class Indicator {
    /** Shown by IndicatorStayLayout above its seek bar; holds the top content. */
    final LinearLayout view;
    private final FrameLayout topContent;

    /**
     * Starts empty and shows nothing until setTopContentView, unlike the library's indicator,
     * whose default bubble shows the seek bar's value.
     */
    Indicator(Context context) {
        view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        topContent = new FrameLayout(context);
        view.addView(topContent);
    }

    /** Sets the indicator's top content view. */
    public void setTopContentView(View topContentView) {
        topContent.removeAllViews();
        topContent.addView(topContentView);
    }
}
