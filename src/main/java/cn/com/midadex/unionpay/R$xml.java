/*
 * Holds the unionpay package's XML resource ID; the class cannot be instantiated.
 */
package cn.com.midadex.unionpay;

public final class R$xml {
    public static int network_security_config = 2132082712;

    private R$xml() {
    }
}
