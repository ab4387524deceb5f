/*
 * Attribute resource ids that R$styleable copies into its arrays when that class initializes, so
 * the order of those arrays follows these values.
 */
package com.dorvilix.chaohaoyun.transport;

public final class R$attr {
    public static int hint_text = 2130969232;
    public static int is_hint_show = 2130969293;
    public static int is_symbol_show = 2130969301;
    public static int is_unit_show = 2130969302;
    /**
     * label_text appears in both R$styleable arrays, at a different index in each.
     */
    public static int label_text = 2130969510;
    public static int radio_background = 2130969928;
    public static int symbol_text = 2130970092;
    public static int unit_text = 2130970292;
    public static int value_right_icon = 2130970300;
    public static int value_text = 2130970301;

    private R$attr() {
    }
}
