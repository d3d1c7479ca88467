package com.mc.fc.module.mine.dataModel.submit;

/**
 * <p>acquire image for ocr
 */
public class OcrImgSub {
}
