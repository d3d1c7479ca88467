/* Stand-in for the Moxie crawler SDK's MoxieCallBack (com.ralvetec.client, not served). */
package com.ralvetec.client.manager;

import com.ralvetec.client.exception.MoxieException;

public abstract class MoxieCallBack {
    /** The task's outcome; true when the app has handled it. */
    public abstract boolean callback(MoxieContext moxieContext, MoxieCallBackData moxieCallBackData);

    public void onError(MoxieContext moxieContext, MoxieException e) {
    }
}
