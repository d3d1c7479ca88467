/*
 * Wraps a single info string for the credit phone info submission.
 */
package com.mc.fc.module.mine.dataModel.submit;

/**
 * <p>credit phone info
 */
public class PhoneInfoSub {

    /**
     * Package-private, so classes in this package can read or write it directly without the
     * accessors.
     */
    String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
