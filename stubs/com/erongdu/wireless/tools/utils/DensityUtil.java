/* Stand-in for erongdu's DensityUtil (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class DensityUtil {
    /** sp to px. */
    public static float spToPx(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** px to sp. */
    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** dp to px. */
    public static int toPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
