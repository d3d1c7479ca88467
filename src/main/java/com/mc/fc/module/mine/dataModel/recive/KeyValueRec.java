/*
 * Read-only pair with getters only; neither the key nor the value is checked, so either can be
 * null.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * One dictionary entry: its code and the text shown.
 */
public class KeyValueRec {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
