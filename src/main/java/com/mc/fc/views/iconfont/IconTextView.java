/*
 * A TextView that replaces its typeface with the application-wide icon typeface right after
 * construction, so its characters render as icon glyphs.
 */
package com.mc.fc.views.iconfont;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mc.fc.MyApplication;

/**
 * 自定义字体图标TextView
 * <p/>
 * 使用方法：<com.mc.fc.views.iconfont.IconTextView/>
 */
public class IconTextView extends TextView {

    public IconTextView(Context context) {
        // Both shorter constructors chain into the three-argument one, so the icon typeface is
        // applied however the view is created.
        this(context, null);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    private void applyTypeface() {
        Typeface iconTypeface = MyApplication.getInstance().getIconTypeface();
        setTypeface(iconTypeface);
    }
}
