package com.dorvilix.chaohaoyun.source;

/**
 * Holds int identifiers for drawable resources used by this package, one non-final public static
 * int per name. Values rise down the list in name order, with gaps between them. Each field is
 * only an identifier to be resolved; it is not an image or a shape. Because the class is final and
 * its constructor private, all access goes through the static fields.
 */
public final class R$drawable {
    /**
     * bg_abnormal_no_pass (2131230954) and bg_abnormal_pass (2131230955) are adjacent, but the
     * next entry jumps to 2131230987, so neighbouring values cannot be assumed to follow one
     * another.
     */
    public static int bg_abnormal_no_pass = 2131230954;
    public static int bg_abnormal_pass = 2131230955;
    public static int bg_fee_calculator = 2131230987;
    public static int bg_fee_item = 2131230988;
    public static int bg_item_abnormal_list_top = 2131230992;
    public static int bg_matching_tip = 2131231000;
    public static int bg_source_list_status_ing = 2131231009;
    public static int bg_source_list_status_stop = 2131231011;
    public static int bg_source_list_top = 2131231012;
    /**
     * The base name and its _check and _uncheck variants are three distinct identifiers
     * (2131231013, 2131231014, 2131231015); choosing between checked and unchecked states means
     * picking the matching field.
     */
    public static int bg_sub_category = 2131231013;
    public static int bg_sub_category_check = 2131231014;
    public static int bg_sub_category_uncheck = 2131231015;
    public static int bg_time_picker_frame = 2131231019;
    public static int bg_vehicle_type = 2131231031;
    public static int ic_abnormal_list = 2131231262;
    public static int ic_abnormal_no_pass = 2131231263;
    public static int ic_abnormal_pass = 2131231264;
    public static int ic_abnormal_submit = 2131231265;
    public static int ic_abnormal_type_wait = 2131231266;
    public static int ic_blue_point = 2131231278;
    /**
     * The select and unselect checkbox images are separate identifiers, 2131231293 and 2131231295,
     * not one value with a state flag.
     */
    public static int ic_checkbox_select = 2131231293;
    public static int ic_checkbox_unselect = 2131231295;
    public static int ic_close_black = 2131231301;
    public static int ic_contact_service = 2131231305;
    public static int ic_copy = 2131231311;
    public static int ic_detail_tip = 2131231315;
    public static int ic_edit = 2131231327;
    public static int ic_exclamation_mark = 2131231334;
    public static int ic_item_selected = 2131231355;
    public static int ic_item_source_list_connection_line = 2131231356;
    public static int ic_matching_tip = 2131231371;
    public static int ic_navigation_blue = 2131231378;
    public static int ic_order_type = 2131231382;
    public static int ic_pay_deposit_price_line = 2131231388;
    public static int ic_pay_deposit_price_spot = 2131231389;
    public static int ic_phone_small = 2131231394;
    public static int ic_service_station_address = 2131231417;
    public static int ic_service_station_distance = 2131231418;
    public static int ic_source_detail_download = 2131231419;
    public static int ic_source_detail_qr = 2131231420;
    public static int ic_source_detail_share = 2131231421;
    /**
     * The plain and _checked service-station images (2131231448, 2131231449) are distinct from
     * selector_waybill_detail_service_station (2131232571), so each name refers to its own
     * resource.
     */
    public static int ic_waybill_detail_service_station = 2131231448;
    public static int ic_waybill_detail_service_station_checked = 2131231449;
    public static int icon_default_pic = 2131231484;
    public static int icon_driver_delete = 2131231494;
    public static int icon_driver_search = 2131231495;
    public static int icon_ignore = 2131231518;
    public static int icon_menu_right_search = 2131231538;
    public static int icon_source_detail_vehicle = 2131231575;
    public static int icon_test = 2131231609;
    public static int img_publish_success = 2131231674;
    public static int img_user_center_top_bg = 2131231675;
    public static int matching_settings_banner = 2131232099;
    public static int matching_settings_head = 2131232100;
    public static int select_red_solid_stroke_bg = 2131232540;
    public static int selector_waybill_detail_service_station = 2131232571;
    public static int shape_abnormal_list_btn = 2131232579;
    public static int shape_address_search_edit_bg = 2131232581;
    public static int shape_bottom_sheet_white_top_corner_10 = 2131232587;
    public static int shape_dialog_blue_corner_5 = 2131232602;
    public static int shape_dialog_gray_corner_4 = 2131232610;
    public static int shape_dialog_white_corner_30 = 2131232619;
    public static int shape_dialog_white_top_corner_10 = 2131232625;
    public static int shape_item_abnormal_type = 2131232640;
    public static int shape_left_bottom_right_top_green_10 = 2131232644;
    public static int shape_left_bottom_right_top_orange_10 = 2131232646;
    public static int shape_left_bottom_right_top_shallow_red_10 = 2131232647;
    public static int shape_red_solid_resource = 2131232663;

    private R$drawable() {
    }
}
