/* Stand-in for erongdu's LeftRightLayout (com.erongdu.wireless views library, not served): a row with a label on the left (android:text) and a value on the right. */
package com.erongdu.wireless.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LeftRightLayout extends LinearLayout {
    private final TextView right;

    public LeftRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView left = new TextView(context);
        left.setText(ta.getText(0));
        ta.recycle();
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        right = new TextView(context);
        right.setGravity(Gravity.END);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightText(String text) {
        right.setText(text);
    }
}
