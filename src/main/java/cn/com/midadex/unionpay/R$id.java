/*
 * Holds view ID constants for the unionpay package; the private constructor blocks instantiation.
 */
package cn.com.midadex.unionpay;

public final class R$id {
    public static int gif_voice_start = 2131297351;
    public static int tipTextView = 2131300758;

    private R$id() {
    }
}
