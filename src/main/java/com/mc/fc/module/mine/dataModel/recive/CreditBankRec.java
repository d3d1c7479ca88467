/*
 * Read-only view of the bound bank card; the card number is returned exactly as stored, with no
 * masking or formatting here.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * The bound bank card: bank name, card number and the phone reserved with the bank.
 */
public class CreditBankRec {
    private String bank;
    private String cardNo;
    private String phone;

    public String getBank() {
        return bank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhone() {
        return phone;
    }
}
