/*
 * Pairs a front and a back image file for OCR. Despite the byte prefix in their names, both fields
 * hold File references, and either may be null.
 */
package com.mc.fc.module.mine.dataModel.submit;

import java.io.File;

/**
 * <p>front and back images for ocr
 */
public class OcrMsgSub {

    private File byteFront;
    private File byteBack;

    public File getByteBack() {
        return byteBack;
    }

    public void setByteBack(File byteBack) {
        this.byteBack = byteBack;
    }

    public File getByteFront() {
        return byteFront;
    }

    public void setByteFront(File byteFront) {
        this.byteFront = byteFront;
    }
}
