/*
 * Pairs a notice id with its value text; both are strings readable only through getters.
 */
package com.mc.fc.module.home.dataModel;

public class NoticeRec {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

}
