/* Stand-in for android.databinding.DynamicUtil (data binding runtime library, not served). */
package android.databinding;

import android.view.View;

public class DynamicUtil {
    public static int getColorFromResource(View view, int resourceId) {
        // Always calls Context.getColor, which needs API 23; the library falls back to
        // Resources.getColor on older releases.
        return view.getContext().getColor(resourceId);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
