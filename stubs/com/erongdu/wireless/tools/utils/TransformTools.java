/* Stand-in for erongdu's TransformTools (com.erongdu.wireless tools library, not served). */
package com.erongdu.wireless.tools.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class TransformTools {
    private static final TransformTools instance = new TransformTools();

    public static TransformTools getInstance() {
        return instance;
    }

    public Bitmap bytesToBitmap(byte[] bytes) {
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
