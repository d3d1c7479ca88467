/* Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView, obfuscated build; not served): a one-column picker shown as a list dialog. */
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

    /** setPicker: the options. */
    public void a(ArrayList<T> options) {
        this.options = options;
    }

    /** setCyclic: a list does not wrap, so there is nothing to set. */
    public void a(boolean cyclic) {
    }

    /** setOnOptionsSelectListener. */
    public void a(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /** show. */
    public void d() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        new AlertDialog.Builder(activity).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.a(which, 0, 0);
                }
            }
        }).show();
    }

    public interface OnOptionsSelectListener {
        void a(int options1, int option2, int options3);
    }
}
