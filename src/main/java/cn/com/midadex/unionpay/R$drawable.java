/*
 * Holds the unionpay package's drawable resource ID; the class cannot be instantiated.
 */
package cn.com.midadex.unionpay;

public final class R$drawable {
    public static int ic_loading = 2131231364;

    private R$drawable() {
    }
}
