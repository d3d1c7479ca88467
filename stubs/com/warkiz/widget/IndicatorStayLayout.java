/* Stand-in for com.warkiz.widget.IndicatorStayLayout (IndicatorSeekBar library; not served): shows each child seek bar's indicator above it. */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {
    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof IndicatorSeekBar) {
                addView(((IndicatorSeekBar) getChildAt(i)).getIndicator().view, i,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
