/*
 * Two animation resource ids, kept as static ints for Resources lookups.
 */
package com.dorvilix.chaohaoyun.transport;

public final class R$anim {
    public static int transport_search_dialog_in = 2130772095;
    public static int transport_search_dialog_out = 2130772096;

    private R$anim() {
    }
}
