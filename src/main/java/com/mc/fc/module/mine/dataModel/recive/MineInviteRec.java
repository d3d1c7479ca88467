/*
 * Read-only hotline entry. The flag comes from its own field and is never derived from phone, so
 * the two can disagree.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * The hotline number of the invite page; isPhone tells whether there is one.
 */
public class MineInviteRec {
    private String phone;
    private boolean isPhone;

    public String getPhone() {
        return phone;
    }

    public boolean isIsPhone() {
        return isPhone;
    }
}
