/*
 * Integer layout resource IDs that the binding classes pass to LayoutInflater.inflate.
 */
package net.taltatix.base;

public final class R$layout {
    public static int image_item = 2131493200;
    public static int loading_dialog = 2131493637;
    public static int picture_viewer_activity = 2131493941;
    public static int picture_viewer_fragment = 2131493942;

    private R$layout() {
    }
}
