/*
 * Turns a price into the whole number that reports carry, dropping the fraction.
 */
package com.elrinor.core.utils;

public final class DoubleToInt {
    private DoubleToInt() {
    }

    public static int doubleToInt(double value) {
        return (int) value;
    }
}
