/* Stand-in for erongdu's BitmapUtil (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {
    /** Decodes a drawable resource at a memory-saving colour depth. */
    public static Bitmap readBitmap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeStream(context.getResources().openRawResource(resId), null, opt);
    }
}
