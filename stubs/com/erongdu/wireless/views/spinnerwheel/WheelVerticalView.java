/* Stand-in for erongdu's WheelVerticalView (com.erongdu.wireless spinnerwheel, not served): a vertical text wheel that shows its current item; cyclic wheels wrap around. */
package com.erongdu.wireless.views.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.erongdu.wireless.views.spinnerwheel.adapters.ListWheelAdapter;

public class WheelVerticalView extends FrameLayout {
    private ListWheelAdapter adapter;
    private int current;
    private boolean cyclic;

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(ListWheelAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        show();
    }

    public int getCurrentItem() {
        return current;
    }

    /** Moves to item index (wrapping when cyclic); the move is not animated here. */
    public void setCurrentItem(int index, boolean animated) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        current = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        show();
    }

    /** Whether the wheel is cyclic. */
    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    private void show() {
        removeAllViews();
        if (adapter != null && adapter.getItemsCount() > 0) {
            addView(adapter.getItem(current, this));
        }
    }
}
