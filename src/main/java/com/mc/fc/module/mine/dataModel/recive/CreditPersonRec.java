/*
 * Read-only carrier of the real-name pair; both values are plain strings returned unchanged, with
 * no validation.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * The user's real-name record: name and ID number.
 */
public class CreditPersonRec {
    private String realName;
    private String idNo;

    public String getRealName() {
        return realName;
    }

    public String getIdNo() {
        return idNo;
    }
}
