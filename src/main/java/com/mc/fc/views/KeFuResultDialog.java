/*
 * Shows a centred two-button dialog in which the confirm and cancel buttons both close it and then
 * notify optional callbacks. The content and width are set in the constructor. setListeners may be
 * called at any time before a click, and either listener may be null, in which case that button
 * only dismisses.
 */
package com.mc.fc.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mc.fc.R;

public class KeFuResultDialog extends Dialog {
    private TextView cancelText;

    private TextView confirmText;

    private View contentView;

    private OnCancleListener cancelListener;

    private OnConfirmListener confirmListener;

    public KeFuResultDialog(Context context) {
        super(context, R.style.CostDialog);
        setContentView(R.layout.kefu_dialog_result);

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        wl.width = (int) (dm.widthPixels * 0.6);
        getWindow().setAttributes(wl);

        cancelText = (TextView) findViewById(R.id.tv_cancle);
        confirmText = (TextView) findViewById(R.id.tv_sure);

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the null check, so the dialog closes whether or not a confirm
                // listener was set.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    public void setListeners(OnConfirmListener confirmListener, OnCancleListener
            cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Called after the cancel button has dismissed the dialog.
     */
    public interface OnCancleListener {
        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
