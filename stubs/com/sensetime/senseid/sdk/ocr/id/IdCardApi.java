/*
 * Stand-in for SenseID OCR's IdCardApi (SenseTime SDK, not served). The camera and the OCR are
 * not rebuilt: once the scan is set up (setScanOptions), it reports on the main thread what the
 * run handed it through setScanResult (the card the camera would see) or setScanError; with
 * nothing handed it waits, as the real scan waits for a card. Preview frames are taken and unused.
 */
package com.sensetime.senseid.sdk.ocr.id;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public class IdCardApi {
    private static OnIdCardScanListener listener;
    private static IdCardInfo handedCard;
    private static ResultCode handedError;

    /** The card the next scan reads (run side). */
    public static void setScanResult(IdCardInfo card) {
        handedCard = card;
        handedError = null;
    }

    /** The error the next scan ends with (run side). */
    public static void setScanError(ResultCode error) {
        handedError = error;
        handedCard = null;
    }

    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret,
                            OnIdCardScanListener scanListener) {
        listener = scanListener;
    }

    public static void setScanOptions(int scanSide, int scanFields, int checkMode) {
        final OnIdCardScanListener target = listener;
        final IdCardInfo card = handedCard;
        final ResultCode error = handedError;
        if (target == null || card == null && error == null) {
            return;
        }
        handedCard = null;
        handedError = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    target.onError(error.name(), error);
                } else {
                    target.onSuccess("", card);
                }
            }
        });
    }

    public static void inputScanImage(Context context, byte[] frame, Size previewSize, Rect cardRect, int rotation) {
    }
}
