package com.dorvilix.chaohaoyun.source;

/**
 * Holds int identifiers for dimension resources. Like the other nested classes, it has mutable
 * static fields and a private constructor, so it is used only through its fields.
 */
public final class R$dimen {
    public static int common_bottom = 2131165316;
    public static int common_card_inner_top = 2131165321;
    public static int common_card_left = 2131165322;
    public static int common_card_radius = 2131165323;
    public static int common_content_top = 2131165325;
    public static int common_element_top = 2131165327;
    public static int common_item_title = 2131165331;
    public static int common_left = 2131165335;
    public static int common_split_line = 2131165340;
    public static int common_sub_hint = 2131165341;
    public static int dimen_11dp = 2131165414;
    public static int dimen_12sp = 2131165418;
    public static int dimen_13dp = 2131165422;
    /**
     * The name ends in 14dp, but the field holds 2131165425, not 14; any measurement must be
     * looked up through this identifier and cannot be read from the field or its name.
     */
    public static int dimen_14dp = 2131165425;
    public static int dimen_14sp = 2131165426;
    public static int dimen_15dp = 2131165430;
    public static int dimen_15sp = 2131165431;
    public static int dimen_16sp = 2131165435;
    public static int dimen_17dp = 2131165437;
    /**
     * Values rise down the list but are not contiguous (dimen_17dp is 2131165437, dimen_1dp is
     * 2131165445), so no code should derive one identifier from another by arithmetic.
     */
    public static int dimen_1dp = 2131165445;
    public static int dimen_270dp = 2131165467;
    public static int dimen_29dp = 2131165474;
    public static int dimen_2dp = 2131165475;
    public static int dimen_3dp = 2131165495;
    public static int dimen_40dp = 2131165497;
    public static int dimen_41dp = 2131165499;
    public static int dimen_6dp = 2131165521;
    public static int dimen_70dp = 2131165522;

    private R$dimen() {
    }
}
