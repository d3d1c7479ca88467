/* Stand-in for UMeng's UMImage (com.umeng.socialize share SDK; not served): the image of a share. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public final Bitmap bitmap;

    /**
     * Only a bitmap can be given here; UMeng's UMImage also accepts a URL, a file or a resource
     * id.
     */
    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
