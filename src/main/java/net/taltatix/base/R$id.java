/*
 * Integer view IDs that the binding classes use to find required child views.
 */
package net.taltatix.base;

public final class R$id {
    public static int container = 2131296837;
    public static int content = 2131296843;
    public static int image = 2131297542;
    public static int progress = 2131299669;

    private R$id() {
    }
}
