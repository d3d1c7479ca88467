/*
 * Stand-in for the Moxie crawler SDK's MoxieSDK (com.ralvetec.client, not served; the crawler host
 * is not rebuilt). start() keeps the params and reports on the main thread the outcome that the
 * run handed to setResult, as the SDK's page would on return; with nothing handed it reports none.
 */
package com.ralvetec.client.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ralvetec.client.commom.GlobalParams;
import com.ralvetec.client.model.MxParam;

public class MoxieSDK {
    private static final MoxieSDK instance = new MoxieSDK();
    private static MoxieCallBackData handed;

    public static MoxieSDK getInstance() {
        return instance;
    }

    /** The outcome the next start reports (run side). */
    public static void setResult(MoxieCallBackData data) {
        handed = data;
    }

    public void start(Activity activity, MxParam param, final MoxieCallBack callBack) {
        GlobalParams.getInstance().setParam(param);
        final MoxieCallBackData data = handed;
        handed = null;
        if (data != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callBack.callback(new MoxieContext(), data);
                }
            });
        }
    }
}
