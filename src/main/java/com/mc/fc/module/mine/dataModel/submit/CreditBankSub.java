/*
 * Write-only bank card form: setters fill it and it has no getters, so its fields are read only by
 * whatever serializes it. Any field left unset stays null.
 */
package com.mc.fc.module.mine.dataModel.submit;

/**
 * The bank card form: card number, bank, reserved phone, SMS code and card holder.
 */
public class CreditBankSub {
    private String cardNo;
    private String bank;
    private String phone;
    private String code;
    private String name;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
