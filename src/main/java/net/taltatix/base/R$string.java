/*
 * Holds one integer string resource ID and cannot be instantiated.
 */
package net.taltatix.base;

public final class R$string {
    public static int loading = 2131886846;

    private R$string() {
    }
}
