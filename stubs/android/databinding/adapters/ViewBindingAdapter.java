/* Stand-in for android.databinding.adapters.ViewBindingAdapter (data binding adapters library, not served): the static members the binding classes call. */
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setPaddingTop(View view, float paddingTop) {
        // Math.round is used here. The library truncates value+0.5 and keeps small nonzero values
        // at 1 or -1, so 0.3 gives 1 there, not 0.
        view.setPadding(view.getPaddingLeft(), Math.round(paddingTop), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
