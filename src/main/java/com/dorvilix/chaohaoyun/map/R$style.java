/*
 * Holds one style resource id, read statically by field name.
 */
package com.dorvilix.chaohaoyun.map;

/**
 * Style resource definition class
 */
public final class R$style {
    private R$style() {}

    public static int DialogTheme=2131951919;
}
