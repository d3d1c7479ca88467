/* Stand-in for erongdu's PickPopupWindow (com.erongdu.wireless views library, not served): a drop-down of two choices, ids R.id.first and R.id.second, built in code. */
package com.erongdu.wireless.views.popupWindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mc.fc.R;

public class PickPopupWindow extends PopupWindow {
    private final TextView first;
    private final TextView second;

    public PickPopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        first = new TextView(context);
        first.setId(R.id.first);
        second = new TextView(context);
        second.setId(R.id.second);
        for (TextView item : new TextView[]{first, second}) {
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(listener);
            content.addView(item);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** The first choice's text. */
    public PickPopupWindow setFirstText(String text) {
        first.setText(text);
        return this;
    }

    /** The second choice's text. */
    public PickPopupWindow setSecondText(String text) {
        second.setText(text);
        return this;
    }
}
