/*
 * Stand-in for SenseID's interactive liveness SDK (SenseTime, not served). The camera and the face
 * check are not rebuilt: once a check starts, it reports on the main thread what the run handed it
 * through setLivenessResult (the face photo the camera would take) or setLivenessError (a result
 * code of the check); with nothing handed it waits, as the real check waits for a face.
 */
package com.sensetime.senseid.sdk.liveness.interactive;

import android.os.Handler;
import android.os.Looper;

public class InteractiveLivenessApi {
    private static byte[] handedImage;
    private static int handedError = -1;

    /** What a finished check reports. */
    public interface OnLivenessListener {
        void onSuccess(byte[] faceImage);

        void onError(int resultCode);
    }

    /** The face photo (JPEG) the next check takes (run side). */
    public static void setLivenessResult(byte[] jpeg) {
        handedImage = jpeg;
        handedError = -1;
    }

    /** The result code the next check fails with (run side). */
    public static void setLivenessError(int resultCode) {
        handedError = resultCode;
        handedImage = null;
    }

    /** Starts a check of the given difficulty and motions (0 blink, 1 mouth, 2 yaw, 3 nod). */
    public static void start(int difficulty, int[] sequences, final OnLivenessListener listener) {
        final byte[] image = handedImage;
        final int error = handedError;
        if (image == null && error < 0) {
            return;
        }
        handedImage = null;
        handedError = -1;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (image != null) {
                    listener.onSuccess(image);
                } else {
                    listener.onError(error);
                }
            }
        });
    }
}
