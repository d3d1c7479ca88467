/*
 * Maps each OCR SDK result code to the int an ID-card scan screen hands back as its activity
 * result, so callers can tell the failures apart.
 */
package com.sensetime.sample.common.idcard;

import android.app.Activity;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/**
 * Turns the OCR SDK's result codes into the activity result codes the scan screens return.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static int convertResultCode(ResultCode resultCode) {
        switch (resultCode) {
            case CANCELED:
                // RESULT_CANCELED is 0, the same code the system returns when the screen is simply
                // closed.
                return Activity.RESULT_CANCELED;
            case CAMERA_ERROR:
                return 2;
            case LICENSE_FILE_NOT_FOUND:
                return 4;
            case WRONG_STATE:
                return 5;
            case LICENSE_EXPIRED:
                return 6;
            case PACKAGE_NAME_MISMATCH:
                return 7;
            case LICENSE_INVALID:
                return 8;
            case TIMEOUT:
                return 9;
            case MODEL_FAIL:
                return 10;
            case MODEL_NOT_FOUND:
                return 11;
            case API_KEY_SECRET_INVALID:
                return 12;
            case MODEL_EXPIRED:
                return 13;
            case SERVER_ERROR:
                return 14;
            case NETWORK_TIMEOUT:
                return 20;
            case INVALID_ARGUMENTS:
                return 21;
            case CAPABILITY_NOT_SUPPORTED:
                return 22;
            default:
                // -1 equals Activity.RESULT_OK, so every code not listed above reads as OK to a
                // caller that checks for RESULT_OK.
                return -1;
        }
    }
}
