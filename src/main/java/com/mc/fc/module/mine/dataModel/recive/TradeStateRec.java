/*
 * Read-only pair of trade-password flags. Both default to false when not set, so an empty answer
 * reads as neither settable nor resettable.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * setable: no trade password yet; forgetable: a set password may be reset through identity.
 */
public class TradeStateRec {
    private boolean setable;
    private boolean forgetable;

    public boolean isSetable() {
        return setable;
    }

    public boolean isForgetable() {
        return forgetable;
    }
}
