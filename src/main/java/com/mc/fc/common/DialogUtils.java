/*
 * Every public method funnels into show, which builds a SweetAlertDialog, fills its texts and
 * buttons, shows it and returns it. The overloads differ in where the text comes from, whether
 * there is a title, whether a cancel button appears and whether Back closes the dialog.
 * showAutoDismissDialog then schedules its own dismissal on the main thread.
 */
package com.mc.fc.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

/**
 * The app's message dialogs, on the SweetAlert dialog. A button without a listener dismisses.
 */
public class DialogUtils {
    /**
     * In milliseconds: the auto-dismiss dialog stays up for 1.5 seconds.
     */
    private static final long AUTO_DISMISS_DELAY = 1500;

    /** A message with confirm and cancel. */
    public static void showTwoButtonDialog(Context context, String message, OnSweetClickListener confirm,
            OnSweetClickListener cancel) {
        show(context, SweetAlertType.NORMAL_TYPE, null, message, confirm, cancel, true, true);
    }

    /** A title and a message from string resources, with confirm and cancel. */
    public static void showTwoButtonDialog(Context context, int titleId, int messageId,
            OnSweetClickListener confirm, OnSweetClickListener cancel) {
        show(context, SweetAlertType.NORMAL_TYPE, context.getString(titleId), context.getString(messageId),
                confirm, cancel, true, true);
    }

    /** A message from a string resource: confirm runs the listener, cancel dismisses. */
    public static void showDialogWithListener(Activity activity, int messageId, OnSweetClickListener confirm) {
        show(activity, SweetAlertType.NORMAL_TYPE, null, activity.getString(messageId), confirm, null, true, true);
    }

    /** A typed message with confirm and cancel. */
    public static void showTypedDialog(Activity activity, int type, String message, OnSweetClickListener confirm,
            OnSweetClickListener cancel) {
        show(activity, type, null, message, confirm, cancel, true, true);
    }

    /** A message with one confirm button; cancelable says whether Back closes it. */
    public static void showCancelableDialog(Activity activity, String message, OnSweetClickListener confirm,
            boolean cancelable) {
        showCancelableDialog(activity, SweetAlertType.NORMAL_TYPE, message, confirm, cancelable);
    }

    public static void showCancelableDialog(Activity activity, int type, String message,
            OnSweetClickListener confirm, boolean cancelable) {
        // One-button form: showCancel is false, so no cancel listener is passed.
        show(activity, type, null, message, confirm, null, false, cancelable);
    }

    /** A message that closes itself after a moment. */
    public static void showAutoDismissDialog(Context context, String message) {
        // No listeners are set, so if the user taps confirm before the delay runs out, it just
        // dismisses.
        final SweetAlertDialog dialog = show(context, SweetAlertType.NORMAL_TYPE, null, message, null, null, false, true);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user may already have closed the dialog; this check stops a dismiss on a
                // dialog that is no longer showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, AUTO_DISMISS_DELAY);
    }

    /**
     * type is one of SweetAlertType's constants. showCancel decides whether the cancel button
     * shows, and cancelable decides whether Back closes the dialog.
     */
    private static SweetAlertDialog show(Context context, int type, String title, String message,
            final OnSweetClickListener confirm, final OnSweetClickListener cancel,
            boolean showCancel, boolean cancelable) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, type);
        // A lone message goes in the title line, which is the dialog's large text.
        dialog.setTitleText(title == null ? message : title);
        if (title != null) {
            dialog.setContentText(message);
        }
        // The confirm and cancel labels are the same for every dialog; no public method lets a
        // caller change them.
        dialog.setConfirmText("确定");
        dialog.setCancelText("取消");
        dialog.showCancelButton(showCancel);
        dialog.setCancelable(cancelable);
        // The app's listener is wrapped in the dialog's own listener type. A null stays null,
        // which leaves the dialog's default dismiss. A listener that is set takes over the click,
        // so it has to close the dialog itself when needed.
        dialog.setConfirmClickListener(confirm == null ? null : new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                confirm.onClick(sweetAlertDialog);
            }
        });
        dialog.setCancelClickListener(cancel == null ? null : new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                cancel.onClick(sweetAlertDialog);
            }
        });
        dialog.show();
        // Returned so that showAutoDismissDialog can dismiss this same dialog later.
        return dialog;
    }
}
