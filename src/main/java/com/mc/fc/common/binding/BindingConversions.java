/*
 * Lets a layout expression that yields an int color fill an attribute that expects a Drawable,
 * such as a background.
 */
package com.mc.fc.common.binding;

import android.databinding.BindingConversion;
import android.graphics.drawable.ColorDrawable;

/**
 * The app's binding conversions, called by the binding classes.
 */
public class BindingConversions {

    @BindingConversion
    public static ColorDrawable toColorDrawable(int color) {
        return new ColorDrawable(color);
    }
}
