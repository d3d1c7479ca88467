/*
 * Read-only bonus summary. Both totals are strings, and the state is compared as text, so a
 * missing state is null rather than any code.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * Bonus totals: cashed, not cashed, and the bonus state ("10" while there is a bonus to cash).
 */
public class InviteBonusRec {
    private String cashed;
    private String noCashed;
    private String state;

    public String getCashed() {
        return cashed;
    }

    public String getNoCashed() {
        return noCashed;
    }

    public String getState() {
        return state;
    }
}
