/*
 * Collects drawable resource ids as static int fields. Each value is passed to resource-loading
 * calls as a lookup key and is not used for its numeric value. The class is only a namespace: no
 * instance is ever made, and it holds no state beyond the ids themselves.
 */
package com.dorvilix.chaohaoyun.map;

/**
 * Image resource definition class
 */
public final class R$drawable {
    /**
     * Private so the class cannot be instantiated; the fields are reached statically.
     */
    private R$drawable() {}

    /**
     * The fields lack final, so they are not compile-time constants: callers read each value at
     * run time instead of having it inlined, and the fields cannot serve as switch case labels.
     */
    public static int amap_end1=2131230815;
    public static int amap_start1=2131230816;
    public static int amap_through=2131230817;
    public static int bg_map_marker_oil_station=2131230997;
    public static int good_code_dotted_line=2131231174;
    public static int gps_point=2131231175;
    public static int ic_geo_fence_current_position=2131231340;
    public static int ic_geo_fence_enclosure=2131231341;
    public static int ic_geo_fence_load_address=2131231342;
    public static int ic_geo_fence_load_position=2131231343;
    public static int ic_geo_fence_position=2131231344;
    public static int ic_geo_fence_unload_address=2131231345;
    public static int ic_launcher=2131231358;
    public static int ic_load_popup_window=2131231363;
    public static int ic_map_current_location=2131231369;
    public static int ic_map_marker_oil_station=2131231370;
    public static int ic_unload_popup_window=2131231437;
    public static int icon_address_check=2131231463;
    public static int icon_address_current_position=2131231464;
    public static int icon_address_position=2131231468;
    public static int icon_arrow_down=2131231469;
    public static int icon_good_code_share=2131231507;
    public static int icon_goods_code_dialog_bg=2131231515;
    public static int icon_map_market=2131231535;
    public static int map_line_info_green=2131232094;
    public static int map_line_info_red=2131232095;
    public static int map_line_info_red_more=2131232096;
    public static int map_line_info_yellow=2131232097;
    public static int map_line_no_info_blue=2131232098;
    public static int shape_address_search_edit_bg=2131232581;
    public static int shape_dialog_white_top_corner_10=2131232625;
    public static int shape_trajectory_load=2131232680;
    public static int shape_trajectory_unload=2131232681;
}
