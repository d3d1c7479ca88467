/* Stand-in for SenseID OCR's ImageUtil (SenseTime SDK, not served). */
package com.sensetime.senseid.sdk.ocr.common.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /** Writes the bitmap to the file as a JPEG. */
    public static void saveBitmapToFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
