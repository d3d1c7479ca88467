/*
 * Read-only verification result; pass reads false unless it was set.
 */
package com.mc.fc.module.mine.dataModel.recive;

/**
 * 身份验证结果
 */
public class PassRec {
    private boolean pass;

    public boolean isPass() {
        return pass;
    }
}
