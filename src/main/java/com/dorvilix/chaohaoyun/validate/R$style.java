/*
 * Holds the Theme_Driver style resource ID; the private constructor prevents instances.
 */
package com.dorvilix.chaohaoyun.validate;

public final class R$style {

    public static int Theme_Driver = 2131952198;

    private R$style() {}
}
