package com.dorvilix.chaohaoyun.transport;

/**
 * Color resource ids, listed in text order of their names, that are resolved into real colors
 * through Resources or ContextCompat.getColor. Each int is an id, not an ARGB value, so painting
 * with one directly gives an unrelated color.
 */
public final class R$color {
    /**
     * The ids follow the text order of the names, so black 2131099719 comes before blue_fe
     * 2131099721. Neighbouring values have gaps, so no id may be derived from another by adding an
     * offset.
     */
    public static int black = 2131099719;
    public static int blue_fe = 2131099721;
    public static int color_background = 2131099751;
    public static int color_black6 = 2131099754;
    public static int color_common_divide = 2131099758;
    public static int color_edit_text_frame = 2131099760;
    public static int color_gary_ee = 2131099768;
    public static int color_main = 2131099775;
    public static int color_main_new = 2131099776;
    public static int color_text_main = 2131099780;
    public static int color_text_sub = 2131099781;
    public static int common_item_hint = 2131099783;
    public static int common_item_title = 2131099784;
    public static int common_source_bg = 2131099785;
    public static int common_split_line = 2131099786;
    public static int fee_split_line = 2131099883;
    public static int gray_97 = 2131099886;
    public static int gray_f8 = 2131099889;
    public static int green_b4 = 2131099891;
    public static int note_hint = 2131100538;
    public static int orange = 2131100542;
    public static int orange_ef = 2131100543;
    public static int radio_check = 2131100619;
    public static int red = 2131100621;
    public static int red_5c = 2131100622;
    public static int select_hint = 2131100653;
    public static int white = 2131100723;

    /**
     * The private constructor stops the holder from being instantiated; only its static fields are
     * read.
     */
    private R$color() {
    }
}
