/*
 * Carries a state string and a URL; both fields are package-private and are read through getters.
 */
package com.mc.fc.module.home.dataModel;

/**
 * @desc ${是否需要跳转}
 */

public class NeedDivertRec {

    String state;
    String url;

    public String getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }
}
