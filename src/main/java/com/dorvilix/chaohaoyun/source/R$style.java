package com.dorvilix.chaohaoyun.source;

/**
 * Holds int identifiers for style resources; they are mutable static fields, and the class cannot
 * be instantiated.
 */
public final class R$style {
    public static int Source_Button = 2131952044;
    /**
     * Source_Button_Previous (2131952045) is a separate identifier from Source_Button
     * (2131952044), not a modifier applied to it.
     */
    public static int Source_Button_Previous = 2131952045;
    public static int TabLayoutTextStyle = 2131952049;
    public static int Theme_NoActionBar = 2131952274;
    public static int abnormal_list_tab_layout = 2131952728;
    public static int common_card_item_value = 2131952746;
    public static int common_edit = 2131952748;
    public static int common_main_text = 2131952751;
    public static int common_sub_text = 2131952753;
    public static int fullScreen = 2131952772;

    private R$style() {
    }
}
