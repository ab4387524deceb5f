/*
 * Holds layout resource ID constants for the unionpay package; the class is never instantiated.
 */
package cn.com.midadex.unionpay;

public final class R$layout {
    public static int activity_loading_spdb_pay = 2131492915;
    public static int pay_result = 2131493933;

    private R$layout() {
    }
}
