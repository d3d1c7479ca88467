/* Stand-in for SenseID OCR's OnIdCardScanListener (SenseTime SDK, not served). */
package com.sensetime.senseid.sdk.ocr.id;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnIdCardScanListener {
    void onError(String message, ResultCode resultCode);

    void onSuccess(String message, IdCardInfo idCardInfo);

    void onOnlineCheckBegin();

    void onOneSideSuccess(IdCardInfo idCardInfo);
}
