package com.dorvilix.chaohaoyun.transport;

/**
 * Drawable resource ids, listed in text order of their names, that are passed to
 * ContextCompat.getDrawable, Resources or setImageResource to get a Drawable. Each int is a key
 * into the packaged resources, so every lookup must go through a Context whose resources contain
 * it. The fields are mutable statics, and assigning one would change what every later reader
 * loads.
 */
public final class R$drawable {
    public static int bg_bubble_popup = 2131230958;
    public static int bg_common_edit_text_with_frame = 2131230977;
    public static int bg_current_car = 2131230981;
    public static int bg_find_goods_match_route_top = 2131230989;
    public static int bg_find_goods_match_type = 2131230990;
    public static int bg_item_transport_rv_common_loading_time = 2131230994;
    public static int bg_item_transport_rv_common_unload_time = 2131230995;
    public static int bg_transport_evaluation_star = 2131231021;
    public static int bg_transport_home_top = 2131231022;
    public static int bg_transport_search = 2131231023;
    public static int bg_transport_search_tv = 2131231024;
    public static int ic_add_project_radio_normal = 2131231268;
    public static int ic_add_project_radio_selected = 2131231269;
    public static int ic_current_car = 2131231312;
    public static int ic_drop_right_blue = 2131231325;
    public static int ic_filter = 2131231335;
    public static int ic_find_goods_match_close = 2131231337;
    public static int ic_find_goods_top_report = 2131231338;
    public static int ic_report_price = 2131231406;
    public static int ic_report_type = 2131231407;
    public static int ic_report_weight = 2131231408;
    public static int ic_route_delete = 2131231413;
    public static int ic_route_edit = 2131231414;
    public static int ic_transport_detail_phone = 2131231429;
    public static int ic_transport_detail_unload = 2131231430;
    public static int ic_transport_evaluation_normal = 2131231431;
    public static int ic_transport_evaluation_selected = 2131231432;
    public static int ic_transport_rv_item_connection_line = 2131231435;
    public static int ic_transport_search = 2131231436;
    public static int ic_waybill = 2131231446;
    public static int ic_waybill_detail_trajectory = 2131231450;
    /**
     * ic_filter (2131231335) and icon_filtrate_white (2131231503) are unrelated values. Every ic_
     * name sorts before every icon_ name because '_' comes before 'o' in character order.
     */
    public static int icon_filtrate_white = 2131231503;
    public static int icon_focused_source_company = 2131231504;
    public static int icon_focused_source_goods = 2131231505;
    public static int icon_focused_source_position = 2131231506;
    public static int icon_location = 2131231524;
    public static int icon_progress_bar_star = 2131231545;
    public static int icon_progress_unstar = 2131231546;
    /**
     * progress_bar is a drawable id. The drawable values here run from 2131230958 to 2131232777
     * and never equal an R$id value, so a drawable id used where a view id is wanted matches no
     * view.
     */
    public static int progress_bar = 2131232319;
    public static int selector_add_project_radio = 2131232541;
    public static int shape_gradient_ff_to_f6_corner_10 = 2131232635;
    public static int shape_left_bottom_right_top_corner = 2131232643;
    public static int shape_transport_detail_text_view_underline = 2131232685;
    public static int vector_custom_color_main_indicator = 2131232776;
    public static int vector_custom_white_indicator = 2131232777;

    /**
     * The private constructor stops the holder from being instantiated; callers read only the
     * static fields.
     */
    private R$drawable() {
    }
}
