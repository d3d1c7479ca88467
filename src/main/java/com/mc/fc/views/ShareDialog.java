/*
 * Shows a share sheet pinned to the bottom of the screen at full width and hands every button tap
 * to one listener from the caller. The caller tells the taps apart by view id, and calls
 * onQrCodeClick or onCancelClick to switch the sheet between the platform buttons and the QR
 * image.
 */
package com.mc.fc.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mc.fc.R;

/**
 * The invite share sheet: WeChat, Moments, QQ, QZone and QR code buttons, plus cancel. Every
 * button goes to the listener the caller gives; the QR button shows the code in the sheet.
 */
public class ShareDialog extends Dialog {
    private ImageView qrCodeImage;
    private View platformsLayout;

    public ShareDialog(Activity activity, View.OnClickListener listener) {
        super(activity, R.style.CostDialog);
        setContentView(R.layout.share_dialog);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Gravity and width take effect only once the attributes are set back here.
        getWindow().setAttributes(wl);
        qrCodeImage = (ImageView) findViewById(R.id.share_qr_image);
        platformsLayout = findViewById(R.id.share_platforms);
        // All six ids must exist in share_dialog for the loop below.
        int[] ids = {R.id.share_wechat, R.id.share_wxcircle, R.id.share_qq, R.id.share_qq_zone, R.id.share_qr_code, R.id.share_cancel};
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * Must be set before onQrCodeClick reveals the image, or the image shows empty.
     */
    public void setQrCode(Bitmap bitmap) {
        qrCodeImage.setImageBitmap(bitmap);
    }

    /** Swaps the platform buttons for the QR code. */
    public void onQrCodeClick() {
        platformsLayout.setVisibility(View.GONE);
        qrCodeImage.setVisibility(View.VISIBLE);
    }

    /** Brings the platform buttons back for the next time the sheet opens. */
    public void onCancelClick() {
        qrCodeImage.setVisibility(View.GONE);
        platformsLayout.setVisibility(View.VISIBLE);
    }
}
