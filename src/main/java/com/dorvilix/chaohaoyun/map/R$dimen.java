/*
 * Holds dimension resource ids as static ints, read by field name from code.
 */
package com.dorvilix.chaohaoyun.map;

/**
 * Dimension resource definition class
 */
public final class R$dimen {
    private R$dimen() {}

    public static int dimen_29dp=2131165474;

    public static int dimen_400dp=2131165496;
}
