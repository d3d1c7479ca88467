/* Stand-in for SenseID OCR's ResultCode (SenseTime SDK, not served; the camera/OCR host is not rebuilt): why a scan ended without a card. */
package com.sensetime.senseid.sdk.ocr.common.type;

public enum ResultCode {
    CANCELED, INVALID_ARGUMENTS, WRONG_STATE, PACKAGE_NAME_MISMATCH, API_KEY_SECRET_INVALID, TIMEOUT,
    SERVER_ERROR, CAMERA_ERROR, LICENSE_FILE_NOT_FOUND, LICENSE_INVALID, LICENSE_EXPIRED, MODEL_FAIL,
    MODEL_NOT_FOUND, MODEL_EXPIRED, NETWORK_TIMEOUT, CAPABILITY_NOT_SUPPORTED
}
