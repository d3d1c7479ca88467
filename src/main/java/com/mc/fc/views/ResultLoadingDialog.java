/*
 * Shows a single picture in a title-less dialog while the app waits.
 */
package com.mc.fc.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

/**
 * A waiting dialog that shows one picture (NetworkUtil.showLoadingDialog).
 */
public class ResultLoadingDialog extends Dialog {

    public ResultLoadingDialog(Context context, int imgId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(context);
        image.setImageResource(imgId);
        setContentView(image);
        // Touches outside the dialog do not close it; the back key still can, since cancelability
        // is left at its default.
        setCanceledOnTouchOutside(false);
    }
}
