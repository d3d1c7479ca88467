/*
 * Read-only result of a dictionary request; it holds only the bank type list, each entry a
 * KeyValueRec of code and display text.
 */
package com.mc.fc.module.mine.dataModel.recive;

import java.util.List;

/**
 * The dictionaries asked for by key (see DicKey).
 */
public class DicRec {
    private List<KeyValueRec> bankTypeList;

    public List<KeyValueRec> getBankTypeList() {
        return bankTypeList;
    }
}
