package com.dorvilix.chaohaoyun.source;

/**
 * Holds the int identifier of an XML resource, network_security_config, with the value 2132082712.
 */
public final class R$xml {
    public static int network_security_config = 2132082712;

    private R$xml() {
    }
}
