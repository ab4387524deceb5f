package com.dorvilix.chaohaoyun.source;

/**
 * Holds int identifiers for string resources, one non-final public static int per name. Each field
 * holds an identifier that must be resolved to text, not the text itself; for example, total holds
 * 2131887873. Values rise down the list in character-code order of names, with gaps. Several names
 * also appear in R$id with different values, so the class qualifier always decides which resource
 * is meant.
 */
public final class R$string {
    /**
     * Vehicle_Length comes first, with the lowest value, 2131886100, because upper-case 'V' (86)
     * sorts before every lower-case name; it is a separate identifier from vehicle_type
     * (2131888011).
     */
    public static int Vehicle_Length = 2131886100;
    public static int add_loading_voucher = 2131886135;
    public static int add_unload_voucher = 2131886138;
    public static int another_order = 2131886255;
    public static int assert_address_empty = 2131886302;
    public static int assert_address_empty_detail = 2131886303;
    public static int assert_address_empty_name = 2131886304;
    public static int assert_select_category = 2131886305;
    public static int assert_select_sub_category = 2131886306;
    public static int assert_select_taker = 2131886307;
    public static int cal_rule = 2131886346;
    public static int car_filter = 2131886355;
    public static int car_length_head = 2131886357;
    public static int car_type_with_hint = 2131886358;
    public static int common_cancel_publish = 2131886377;
    public static int common_done = 2131886382;
    public static int common_hint_multiple_select = 2131886386;
    public static int common_optional = 2131886388;
    public static int default_rule_fee = 2131886407;
    /**
     * deposit (2131886409) and str_deposit (2131887668) are separate string identifiers, and
     * R$id.deposit (2131296902) is different again.
     */
    public static int deposit = 2131886409;
    public static int deposit_tip = 2131886411;
    public static int estimate_per_car = 2131886546;
    public static int fee_settings = 2131886556;
    public static int hint_input_detail_address = 2131886745;
    public static int income_title = 2131886781;
    public static int input_loss_hint = 2131886787;
    public static int input_price_hint = 2131886788;
    public static int loading_voucher = 2131886848;
    public static int long_steam_source = 2131886850;
    public static int max_select_three_tips = 2131887052;
    public static int optional_select = 2131887169;
    public static int order_grabbing_remind = 2131887170;
    public static int outcome_title = 2131887171;
    /**
     * path_demo has an identifier like any other field; nothing in this class marks it differently
     * from the rest.
     */
    public static int path_demo = 2131887174;
    public static int pay_deposit_bidding_tip = 2131887179;
    public static int pay_deposit_tip = 2131887180;
    public static int pay_from_balance = 2131887181;
    public static int publish_add_action = 2131887292;
    public static int publish_add_down_action = 2131887293;
    public static int publish_all_weight = 2131887294;
    public static int publish_allow_self_down = 2131887295;
    public static int publish_allow_self_up = 2131887296;
    public static int publish_carry_time = 2131887297;
    public static int publish_done = 2131887299;
    public static int publish_next = 2131887302;
    public static int publish_note = 2131887303;
    public static int publish_note_hint = 2131887304;
    public static int publish_note_max = 2131887305;
    public static int publish_note_min = 2131887306;
    public static int publish_per_car_carry = 2131887307;
    public static int publish_previous = 2131887308;
    public static int publish_private_one = 2131887309;
    public static int publish_private_select = 2131887310;
    public static int publish_ship_more_vs_one = 2131887311;
    public static int publish_ship_one_vs_more = 2131887312;
    public static int publish_ship_one_vs_one = 2131887313;
    public static int publish_ship_type = 2131887314;
    public static int publish_storage_highest = 2131887315;
    public static int publish_success = 2131887316;
    public static int publish_time_price = 2131887317;
    public static int publish_title = 2131887318;
    /**
     * publish_type here (2131887319) shares its name with R$id.publish_type (2131299778), and the
     * two values are not interchangeable.
     */
    public static int publish_type = 2131887319;
    public static int publish_type_all = 2131887320;
    public static int publish_type_private = 2131887321;
    public static int publish_type_public = 2131887322;
    public static int publish_unit_weight = 2131887323;
    public static int publisher_no_category = 2131887325;
    public static int publisher_no_project = 2131887326;
    public static int publisher_select_category = 2131887327;
    public static int publisher_select_project = 2131887328;
    public static int recommend = 2131887336;
    public static int refund = 2131887337;
    /**
     * role_dispatcher (2131887349) and role_driver (2131887350) are adjacent string identifiers;
     * R$id.role_dispatcher is 2131299960.
     */
    public static int role_dispatcher = 2131887349;
    public static int role_driver = 2131887350;
    public static int select_at_most_three = 2131887516;
    public static int select_collect_code = 2131887517;
    public static int select_vehicle_type_tips = 2131887522;
    public static int source_company_name = 2131887556;
    public static int source_sender = 2131887597;
    public static int source_sender_tel = 2131887598;
    public static int str_address_search_hint_text = 2131887616;
    public static int str_car_info = 2131887624;
    public static int str_city_search_hint = 2131887637;
    public static int str_default_loading_goods_address = 2131887655;
    public static int str_default_unloading_goods_address = 2131887657;
    public static int str_delivery_times = 2131887667;
    public static int str_deposit = 2131887668;
    public static int str_driver_search_hint = 2131887683;
    public static int str_driver_select_already_select_title = 2131887684;
    public static int str_driver_select_confirm = 2131887685;
    public static int str_driver_select_cooperation_title = 2131887686;
    public static int str_empty_focused_goods_owner = 2131887690;
    public static int str_good_comments = 2131887708;
    public static int str_info_cost = 2131887711;
    public static int str_load = 2131887716;
    public static int str_publish_source_succeed = 2131887762;
    public static int str_sentiment_city = 2131887808;
    public static int str_transaction_number = 2131887815;
    public static int str_unit_tun = 2131887818;
    public static int str_unit_vehicle = 2131887819;
    public static int str_unit_yuan = 2131887820;
    public static int str_unload = 2131887821;
    public static int total = 2131887873;
    public static int trans_price = 2131887875;
    /**
     * transport_path here (2131887895) differs from R$id.transport_path (2131300818), though the
     * names match.
     */
    public static int transport_path = 2131887895;
    public static int un_limit = 2131887945;
    public static int un_limit_car_filter = 2131887946;
    public static int un_limit_car_type = 2131887947;
    public static int un_limit_length = 2131887948;
    public static int union_settings_fee = 2131887950;
    public static int unit_car = 2131887951;
    public static int unit_square = 2131887952;
    public static int unit_ton = 2131887953;
    /**
     * unit_ton_price (2131887954) and unit_ton_price_s (2131887955) differ only by a suffix and
     * are separate identifiers.
     */
    public static int unit_ton_price = 2131887954;
    public static int unit_ton_price_s = 2131887955;
    public static int unload_voucher = 2131887957;
    public static int vehicle_type = 2131888011;
    public static int wx_pay = 2131888030;
    /**
     * zfb_pay holds the highest value here, 2131888048, because it comes last in name order.
     */
    public static int zfb_pay = 2131888048;

    private R$string() {
    }
}
