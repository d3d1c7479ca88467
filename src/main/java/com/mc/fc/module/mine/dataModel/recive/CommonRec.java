/*
 * Read-only code, name and value triple with getters only; nothing checks the values, so each
 * getter returns null until that field is filled.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * One entry of the server's code lists (h5 links, protocols, remarks): its code, name and value.
 */
public class CommonRec {
    private String code;
    private String name;
    private String value;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
