package com.dorvilix.chaohaoyun.source;

/**
 * Holds int identifiers for layout resources, one non-final public static int per layout name.
 * Each value refers to a layout and is not a view instance; any inflation has to go through it.
 * Values rise down the list in name order with gaps, and the class cannot be instantiated because
 * of its private constructor.
 */
public final class R$layout {
    /**
     * add_photo_item holds 2131492924 and detail_address holds 2131493012, a gap of 88, so layout
     * identifiers cannot be derived from one another.
     */
    public static int add_photo_item = 2131492924;
    /**
     * The detail_* layouts run consecutively from 2131493012 to 2131493017 because of name order
     * alone; adding a new name among them would shift the values that follow.
     */
    public static int detail_address = 2131493012;
    public static int detail_certificate = 2131493013;
    public static int detail_deposit = 2131493014;
    public static int detail_remark = 2131493015;
    public static int detail_tip = 2131493016;
    public static int detail_waybill = 2131493017;
    public static int header_dynamic_settlement_title = 2131493143;
    public static int include_dynamic_radio_button = 2131493208;
    public static int include_label_select = 2131493214;
    public static int include_oil_gas_setting = 2131493217;
    public static int include_order_base_info = 2131493218;
    /**
     * The include_rule_type_* layout identifiers (2131493221 to 2131493224) are separate from the
     * R$id rule_type_* element ids, so a layout field cannot stand in for an element id.
     */
    public static int include_rule_type_area_input = 2131493221;
    public static int include_rule_type_normal_input = 2131493222;
    public static int include_rule_type_radio_group = 2131493223;
    public static int include_rule_type_spinner = 2131493224;
    public static int item_abnormal_list = 2131493232;
    public static int item_dynamic_multiple_input_layout = 2131493244;
    public static int item_dynamic_radio_group_layout = 2131493245;
    public static int item_dynamic_select_layout = 2131493246;
    public static int item_dynamic_single_input_layout = 2131493247;
    public static int item_publish_address_layout = 2131493263;
    public static int item_source_assogned_layout = 2131493269;
    public static int item_source_detail_address = 2131493270;
    public static int item_source_detail_route = 2131493271;
    public static int item_source_detail_route_edit = 2131493272;
    /**
     * item_source_load_card here (2131493275) shares its name with R$id.item_source_load_card
     * (2131297731); this value identifies the layout, and the other identifies an element.
     */
    public static int item_source_load_card = 2131493275;
    public static int item_to_fee_rule_sub_item = 2131493280;
    public static int layout_abnormal_list = 2131493483;
    public static int layout_add_waybill = 2131493488;
    public static int layout_bottom_sheet_content_main = 2131493500;
    public static int layout_bottom_sheet_main = 2131493501;
    public static int layout_car_type_select_dialog = 2131493502;
    public static int layout_cashier = 2131493503;
    public static int layout_city_select_popup = 2131493508;
    public static int layout_edit_matching_route = 2131493532;
    public static int layout_edit_voucher = 2131493533;
    public static int layout_empty_category = 2131493534;
    public static int layout_empty_driver = 2131493535;
    public static int layout_focused_source = 2131493539;
    public static int layout_good_info = 2131493543;
    public static int layout_load_operate_source = 2131493552;
    public static int layout_matching_source_take_order = 2131493555;
    /**
     * layout_pay_deposit and its five suffixed variants run from 2131493568 to 2131493573, each a
     * separate layout identifier.
     */
    public static int layout_pay_deposit = 2131493568;
    public static int layout_pay_deposit_agreement = 2131493569;
    public static int layout_pay_deposit_bidding = 2131493570;
    public static int layout_pay_deposit_detail = 2131493571;
    public static int layout_pay_deposit_price = 2131493572;
    public static int layout_pay_deposit_tip = 2131493573;
    public static int layout_publish = 2131493578;
    public static int layout_publish_finish = 2131493579;
    public static int layout_publish_rule_address = 2131493580;
    public static int layout_publish_rule_category = 2131493581;
    public static int layout_publish_rule_fee = 2131493582;
    public static int layout_rule_fee_card_view = 2131493587;
    public static int layout_rule_impl = 2131493588;
    public static int layout_scan_take_order = 2131493590;
    public static int layout_select_vehicle_type = 2131493591;
    public static int layout_service_station_info = 2131493592;
    public static int layout_source_assigned = 2131493595;
    public static int layout_source_bottom_popup = 2131493596;
    /**
     * layout_source_detail (2131493597) and its suffixed variants up to
     * layout_source_detail_settlement (2131493602) are distinct layouts; none of them is a default
     * for the others.
     */
    public static int layout_source_detail = 2131493597;
    public static int layout_source_detail_address = 2131493598;
    public static int layout_source_detail_container = 2131493599;
    public static int layout_source_detail_info = 2131493600;
    public static int layout_source_detail_recommended = 2131493601;
    public static int layout_source_detail_settlement = 2131493602;
    public static int layout_source_filter = 2131493603;
    public static int layout_source_goods_filter = 2131493605;
    public static int layout_source_list = 2131493606;
    public static int layout_source_price_adjustment = 2131493608;
    public static int layout_sub_category_item = 2131493610;
    public static int layout_submit_appeal = 2131493611;
    public static int layout_take_order = 2131493613;
    public static int layout_transport_detail = 2131493616;
    public static int layout_transport_detail_bottom_sheet = 2131493617;
    /**
     * layout_transport_detail_unload sorts after layout_transport_detail_bottom_sheet because 'u'
     * comes after 'b', giving 2131493618 after 2131493617.
     */
    public static int layout_transport_detail_unload = 2131493618;
    public static int layout_waste_take_order = 2131493626;
    public static int layout_waybill_detail = 2131493627;
    public static int layout_waybill_info = 2131493629;
    public static int layout_waybill_payment_info = 2131493630;
    public static int loading_or_unloading_detail_activity = 2131493639;
    public static int matching_content = 2131493771;
    public static int matching_settings_activity = 2131493772;
    public static int matching_settings_item = 2131493773;
    public static int photo_item = 2131493938;
    public static int vehicle_type_layout = 2131494217;
    public static int waybill_info_item = 2131494239;
    /**
     * waybill_info_weight_item holds the highest value here, 2131494240, because it comes last in
     * name order.
     */
    public static int waybill_info_weight_item = 2131494240;

    private R$layout() {
    }
}
