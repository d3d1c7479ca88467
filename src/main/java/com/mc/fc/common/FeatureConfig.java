/*
 * Looks up a feature switch by its index in a fixed table. isEnabled(5) or isEnabled(-1) returns
 * false instead of throwing.
 */
package com.mc.fc.common;

/**
 * Switches for optional features: 0 = the Tongdun device fingerprint sent on registration,
 * 1 = the repay options (bank card, Alipay, automatic repayment).
 */
public class FeatureConfig {
    private static final boolean[] FEATURES = {true, true};

    public static boolean isEnabled(int feature) {
        return feature >= 0 && feature < FEATURES.length && FEATURES[feature];
    }
}
