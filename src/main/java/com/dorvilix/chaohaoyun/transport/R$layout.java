package com.dorvilix.chaohaoyun.transport;

/**
 * Layout resource ids, listed in text order of their names, that are passed to setContentView or
 * LayoutInflater.inflate to build view trees. Each int is a key into the packaged resources, so
 * inflating needs a Context whose resources contain that layout. The fields are mutable statics,
 * so assigning one would change which layout every later caller inflates.
 */
public final class R$layout {
    public static int activity_base = 2131492911;
    public static int activity_transport_main = 2131492920;
    public static int dialog_transport_search = 2131493035;
    /**
     * The name is kept exactly as declared, and a reference must match it. It sorts before the
     * fragment_ names because 'o' comes before 'r'.
     */
    public static int footer_fourced_goods_source_layout = 2131493127;
    public static int fragment_find_goods_normal = 2131493131;
    public static int fragment_mine_source_layout = 2131493133;
    public static int fragment_scheduler_transport_tab = 2131493134;
    public static int fragment_settlement = 2131493135;
    public static int fragment_settlement_tab = 2131493136;
    public static int fragment_transport = 2131493137;
    public static int fragment_transport_new = 2131493138;
    public static int fragment_transport_tab = 2131493139;
    /**
     * include_find_goods_match_route (2131493209) and item_find_goods_match_route (2131493248) are
     * distinct layouts even though they share words.
     */
    public static int include_find_goods_match_route = 2131493209;
    public static int include_find_goods_match_suspend_top = 2131493210;
    public static int include_find_goods_match_type = 2131493211;
    public static int include_focused_card = 2131493212;
    public static int item_assign_source_adapter = 2131493235;
    public static int item_find_goods_match_route = 2131493248;
    public static int item_find_goods_owner_layout = 2131493249;
    public static int item_qr_code_package = 2131493264;
    public static int item_search_tag = 2131493267;
    public static int item_transport_rv_common = 2131493281;
    public static int item_waybill = 2131493283;
    public static int layout_actual_payment_info = 2131493485;
    public static int layout_add_project = 2131493487;
    public static int layout_common_label_edit_text = 2131493514;
    public static int layout_common_label_radio = 2131493515;
    public static int layout_find_goods_match = 2131493537;
    public static int layout_focused_source_detail = 2131493540;
    public static int layout_goods_code_source = 2131493545;
    public static int layout_hint_popup = 2131493548;
    public static int layout_old_find_goods_list = 2131493566;
    public static int layout_source_focused_item = 2131493604;
    public static int layout_transport_evaluation = 2131493619;
    public static int layout_waybill_filter = 2131493628;
    /**
     * The shipper_ names sort last because 's' follows every other first letter used here.
     * shipper_content (2131494119) through shipper_source_fragment (2131494122) happen to be
     * consecutive, but other layout ids have gaps, for example 2131492911 to 2131492920.
     */
    public static int shipper_content = 2131494119;
    public static int shipper_fragment = 2131494120;
    public static int shipper_info_fragment = 2131494121;
    public static int shipper_source_fragment = 2131494122;

    /**
     * The private constructor stops the holder from being instantiated; callers read only the
     * static fields.
     */
    private R$layout() {
    }
}
