package com.dorvilix.chaohaoyun.source;

/**
 * Holds the int identifier of a navigation resource, distinct from R$id.nav_publish (2131299546).
 */
public final class R$navigation {
    public static int nav_publish = 2131689475;

    private R$navigation() {
    }
}
