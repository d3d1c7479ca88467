/*
 * Manages two process-wide, single-instance progress dialogs, a CutscenesProgress and a
 * ResultLoadingDialog, that are shown on the top activity while a request runs. The show methods
 * create a dialog on first use and only re-show it afterwards. RequestCallBack dismisses both when
 * a response or failure arrives. One shared autoDismiss flag decides whether those dismiss calls
 * take effect, and it is overwritten by each show call that takes it.
 */
package com.mc.fc.network;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.erongdu.wireless.tools.utils.ActivityManage;
import com.mc.fc.views.CutscenesProgress;
import com.mc.fc.views.ResultLoadingDialog;

import retrofit2.Call;

public class NetworkUtil {

    /**
     * At most one instance of each dialog exists; a null value means the next show call builds a
     * new dialog on the current top activity.
     */
    private static CutscenesProgress progressDialog = null;
    private static ResultLoadingDialog loadingDialog = null;
    /**
     * Shared by both dialogs, so a loading dialog shown with automaticDismiss false also stops
     * dismissCutscenes from closing the progress dialog.
     */
    private static boolean autoDismiss = true;

    /**
     * Empty or null title and content are not set, leaving the dialog's own defaults in place.
     */
    public static CutscenesProgress createCutscenes(Context context, String title, String content, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        CutscenesProgress progress = CutscenesProgress.create(context);
        if (!TextUtils.isEmpty(title)) {
            progress.withTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            progress.withMessage(content);
        }
        progress.setCancelable(cancelable);
        progress.setOnCancelListener(cancelListener);
        return progress;
    }

    public static ResultLoadingDialog createLoadingDialog(Context context, int imgId, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {

        ResultLoadingDialog loadingDialog = new ResultLoadingDialog(context, imgId);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setOnCancelListener(cancelListener);
        return loadingDialog;
    }

    public static void showCutscenes(String title, String content) {
        showCutscenes(title, content, true, true, null);
    }

    public static void showCutscenes(String title, String content, boolean cancelable, boolean automaticDismiss) {
        showCutscenes(title, content, cancelable, automaticDismiss, null);
    }

    /**
     * Cancelling the dialog, for example with the back key, discards it and cancels the given
     * call, so its callback ends up in onFailure.
     */
    public static void showCutscenes(final Call call) {
        showCutscenes(null, null, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                progressDialog.dismiss();
                progressDialog = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });
    }

    public static void showCutscenes(String content) {
        showCutscenes(null, content, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        });
    }

    /**
     * When a dialog already exists, the new title, content, cancelable flag and listener are
     * ignored and the old dialog is only shown again. Nothing is shown when no activity is on top.
     */
    public static void showCutscenes(String title, String content, boolean cancelable, boolean automaticDismiss, DialogInterface.OnCancelListener cancelListener) {
        try {
            // The flag is stored before the activity check, so it changes even when no dialog
            // appears.
            autoDismiss = automaticDismiss;
            Activity frontActivity = ActivityManage.getTopActivity();
            if (frontActivity != null) {
                if (progressDialog == null) {
                    progressDialog = createCutscenes(frontActivity, title, content, cancelable, cancelListener);
                    progressDialog.show();
                } else {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLoadingDialog(final Call call, int imgId) {
        showLoadingDialog(imgId, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                loadingDialog.dismiss();
                loadingDialog = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });
    }

    public static void showLoadingDialog(int imgId) {
        showLoadingDialog(imgId, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                loadingDialog.dismiss();
                loadingDialog = null;
            }
        });
    }

    public static void showLoadingDialog(int imgId, boolean cancelable, boolean automaticDismiss, DialogInterface.OnCancelListener cancelListener) {
        try {
            autoDismiss = automaticDismiss;
            Activity frontActivity = ActivityManage.getTopActivity();
            if (frontActivity != null) {
                if (loadingDialog == null) {
                    loadingDialog = createLoadingDialog(frontActivity, imgId, cancelable, cancelListener);
                    loadingDialog.show();
                } else {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the five-argument overload, this one leaves autoDismiss untouched and has no
     * exception guard.
     */
    public static void showCutscenes(String title, String content, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        Activity frontActivity = ActivityManage.getTopActivity();
        if (frontActivity != null) {
            if (progressDialog == null) {
                progressDialog = createCutscenes(frontActivity, title, content, cancelable, cancelListener);
                progressDialog.show();
            } else {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * Uses the given context instead of the top activity and always builds with an empty title and
     * message.
     */
    public static void showCutscenes(Context context, DialogInterface.OnCancelListener cancelListener) {
        if (context != null) {
            if (progressDialog == null) {
                progressDialog = createCutscenes(context, "", "", true, cancelListener);
                progressDialog.show();
            } else {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * Hides without releasing the instance, so a later show call redisplays the same dialog.
     */
    public static void hideCutscenes() {
        if (progressDialog != null && progressDialog.isShowing() && autoDismiss) {
            progressDialog.hide();
        }
    }

    /**
     * Does nothing while autoDismiss is false, so a dialog shown with automaticDismiss false
     * outlives request callbacks until setAutoDismiss(true) is called.
     */
    public static void dismissCutscenes() {
        Log.d("dismissCutscenes", "dismissCutscenes");
        if (progressDialog != null && autoDismiss) {
            Log.d("automatic", "dismissCutscenes");
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Gated by the same shared autoDismiss flag as the progress dialog.
     */
    public static void dismissLoadingDialog() {
        Log.d("dismissCutscenes", "dismissCutscenes");
        if (loadingDialog != null && autoDismiss) {
            Log.d("automatic", "dismissCutscenes");
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Setting true releases a held progress dialog right away; the loading dialog is not dismissed
     * here.
     */
    public static void setAutoDismiss(boolean autoDismiss) {
        NetworkUtil.autoDismiss = autoDismiss;
        dismissCutscenes();
    }
}
