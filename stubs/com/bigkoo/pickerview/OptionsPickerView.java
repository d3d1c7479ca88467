/* Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView, not served): a one-column picker shown as a list dialog. */
package com.bigkoo.pickerview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class OptionsPickerView<T> {
    private final Activity activity;
    private ArrayList<T> options = new ArrayList<>();
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Activity activity) {
        this.activity = activity;
    }

    /** The options. */
    public void setPicker(ArrayList<T> options) {
        this.options = options;
    }

    /** A list does not wrap, so there is nothing to set. */
    public void setCyclic(boolean cyclic) {
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        new AlertDialog.Builder(activity).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap reports the choice at once, while the library reports it only when its
                // confirm button is pressed.
                if (listener != null) {
                    listener.onOptionsSelect(which, 0, 0);
                }
            }
        }).show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
