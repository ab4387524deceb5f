/*
 * One XML resource id, read through Resources getXml.
 */
package com.dorvilix.chaohaoyun.transport;

public final class R$xml {
    public static int network_security_config = 2132082712;

    private R$xml() {
    }
}
