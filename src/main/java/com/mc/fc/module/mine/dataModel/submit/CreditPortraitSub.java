/*
 * Holds a user id and four image files for a credit portrait submission. Each field is read and
 * written through a plain getter and setter with no checks, so any of them can be null until it is
 * set.
 */
package com.mc.fc.module.mine.dataModel.submit;

import java.io.File;

/**
 * <p>credit portrait
 */
public class CreditPortraitSub {

    /**
     * Kept as a String, unlike the four image fields, which are File references.
     */
    private String userId;
    private File frontImg;//人像正面照
    private File backImg;//国徽照片
    private File ocrImg;
    private File livingImg;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public File getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(File frontImg) {
        this.frontImg = frontImg;
    }

    public File getBackImg() {
        return backImg;
    }

    public void setBackImg(File backImg) {
        this.backImg = backImg;
    }

    public File getOcrImg() {
        return ocrImg;
    }

    public void setOcrImg(File ocrImg) {
        this.ocrImg = ocrImg;
    }

    public File getLivingImg() {
        return livingImg;
    }

    public void setLivingImg(File livingImg) {
        this.livingImg = livingImg;
    }
}
