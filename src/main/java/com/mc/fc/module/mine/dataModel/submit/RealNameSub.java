/*
 * Write-only real-name form filled through setters, so the caller decides which fields go out. A
 * field that is never set stays null, and that is how a typed-in entry differs from a scanned one
 * for the expiry date and address.
 */
package com.mc.fc.module.mine.dataModel.submit;

/**
 * Real-name submit: name and ID number, plus the card's expiry date and address when they come
 * from a scan.
 */
public class RealNameSub {
    private String name;
    private String idNo;
    private String userId;
    private String idcardEffectiveDate;
    private String address;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIdcardEffectiveDate(String idcardEffectiveDate) {
        this.idcardEffectiveDate = idcardEffectiveDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
