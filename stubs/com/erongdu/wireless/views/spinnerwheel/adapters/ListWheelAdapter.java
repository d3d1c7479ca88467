/* Stand-in for erongdu's ListWheelAdapter (com.erongdu.wireless spinnerwheel, not served): the texts of a WheelVerticalView, each shown in the given item layout (a TextView, or the first TextView in it). */
package com.erongdu.wireless.views.spinnerwheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ListWheelAdapter {
    private final Context context;
    private final int itemLayout;
    private final List<String> items;
    private int textSize;

    public ListWheelAdapter(Context context, int itemLayout, List<String> items) {
        this.context = context;
        this.itemLayout = itemLayout;
        this.items = items;
    }

    /** The text size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getItemsCount() {
        return items.size();
    }

    /** A view showing item index. */
    public View getItem(int index, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        TextView text = findText(view);
        if (text != null) {
            text.setText(items.get(index));
            if (textSize > 0) {
                text.setTextSize(textSize);
            }
        }
        return view;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
