/*
 * Holds string resource ID constants for the unionpay package, including the pay result messages;
 * the private constructor blocks instantiation.
 */
package cn.com.midadex.unionpay;

public final class R$string {
    public static int action_settings = 2131886134;
    public static int app_name = 2131886291;
    public static int pay_result_callback_msg = 2131887182;
    public static int pay_result_tip = 2131887183;

    private R$string() {
    }
}
