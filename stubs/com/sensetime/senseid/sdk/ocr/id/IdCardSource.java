/* Stand-in for SenseID OCR's IdCardSource (SenseTime SDK, not served): what a scanned card image was taken from. */
package com.sensetime.senseid.sdk.ocr.id;

public enum IdCardSource {
    ORIGINAL, PHOTOCOPY, SCREEN
}
