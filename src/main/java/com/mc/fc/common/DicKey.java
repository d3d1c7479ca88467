package com.mc.fc.common;

/**
 * Keys of the server's dictionaries.
 */
public class DicKey {
    /** The banks a card can be bound with. */
    public static final String bankType = "bankType";
}
