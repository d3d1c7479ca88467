/*
 * Carries one feedback text, fixed at construction; it has no setters or getters.
 */
package com.mc.fc.module.mine.dataModel.submit;

/**
 * The feedback text sent by the settings feedback screen.
 */
public class IdeaSub {
    private String opinion;

    public IdeaSub(String opinion) {
        this.opinion = opinion;
    }
}
