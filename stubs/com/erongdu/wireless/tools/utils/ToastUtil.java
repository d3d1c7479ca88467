/* Stand-in for erongdu's ToastUtil (com.erongdu.wireless tools library, not served): short toasts on the application context. */
package com.erongdu.wireless.tools.utils;

import android.widget.Toast;

public class ToastUtil {
    public static void showToast(String text) {
        if (text != null && !text.isEmpty()) {
            Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(int resId) {
        showToast(ContextHolder.getContext().getString(resId));
    }
}
