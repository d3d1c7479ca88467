/*
 * Carries up to three work photo files in three separate fields, each with a plain getter and
 * setter. Nothing requires that all three are set or that they are filled in order, so any of them
 * may be null.
 */
package com.mc.fc.module.mine.dataModel.submit;

import java.io.File;

/**
 * <p>credit work photo
 */
public class CreditWorkPhotoSub {

    private File workImgFir;//第一张工作照
    private File workImgSec;//第二张工作照
    private File workImgThr;//第三张工作照

    public File getWorkImgFir() {
        return workImgFir;
    }

    public void setWorkImgFir(File workImgFir) {
        this.workImgFir = workImgFir;
    }

    public File getWorkImgSec() {
        return workImgSec;
    }

    public void setWorkImgSec(File workImgSec) {
        this.workImgSec = workImgSec;
    }

    public File getWorkImgThr() {
        return workImgThr;
    }

    public void setWorkImgThr(File workImgThr) {
        this.workImgThr = workImgThr;
    }
}
