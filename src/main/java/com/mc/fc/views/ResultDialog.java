/*
 * Builds a title-less dialog in code as a vertical column of icon, message and button. Its setters
 * return the dialog, so calls can be chained before show().
 */
package com.mc.fc.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The outcome of a step: an icon, a message and one confirm button.
 */
public class ResultDialog extends Dialog {
    private final ImageView icon;
    private final TextView message;
    private final Button button;
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public ResultDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 20 dp in pixels, for example 60 on a density-3 screen; the message gets half of it above
        // and below.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        icon = new ImageView(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding / 2, 0, padding / 2);
        button = new Button(context);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener takes over the button entirely. The dialog is then not dismissed
                // here, so the listener must dismiss it if it should close.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
        layout.addView(icon);
        layout.addView(message);
        layout.addView(button);
        setContentView(layout);
    }

    /**
     * Passing null brings back the default of closing on tap.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    public ResultDialog setIcon(int resId) {
        icon.setImageResource(resId);
        return this;
    }

    public ResultDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public ResultDialog setButtonText(String text) {
        button.setText(text);
        return this;
    }
}
