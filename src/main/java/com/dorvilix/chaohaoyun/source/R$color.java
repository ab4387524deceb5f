/*
 * Holds int identifiers for colour resources, one public static int per name. The class is final
 * and its constructor private, so callers only read the static fields. The fields are not final,
 * so they are not constant expressions and cannot serve as switch case labels.
 */
package com.dorvilix.chaohaoyun.source;

public final class R$color {
    /**
     * black holds 2131099719, which is an identifier to be resolved to a colour, not the colour
     * value itself.
     */
    public static int black = 2131099719;
    public static int check_white_normal_red_color = 2131099743;
    public static int checkbox_custom = 2131099744;
    public static int color_black6 = 2131099754;
    public static int color_gary_ee = 2131099768;
    public static int color_main = 2131099775;
    public static int color_orange = 2131099778;
    /**
     * common_item_title and common_split_line share names with R$dimen fields (2131165331,
     * 2131165340) but carry different values, so the enclosing class must be the right one.
     */
    public static int common_item_hint = 2131099783;
    public static int common_item_title = 2131099784;
    public static int common_source_bg = 2131099785;
    public static int common_split_line = 2131099786;
    public static int fee_split_line = 2131099883;
    public static int note_hint = 2131100538;
    public static int radio_check = 2131100619;
    public static int red = 2131100621;
    public static int text_hint = 2131100677;
    public static int text_sub = 2131100678;
    public static int white = 2131100723;

    private R$color() {
    }
}
