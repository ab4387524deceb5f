/*
 * View ids, listed in text order of their names, that are passed to findViewById and similar calls
 * to reach views in an inflated layout; findViewById returns null when no view carries the id.
 * Several names differ only in spelling style, such as ivClose and iv_close, yet hold different
 * values, so choosing the wrong spelling targets a different view or none at all. The fields are
 * mutable statics, and assigning one would redirect every lookup that reads it afterwards.
 */
package com.dorvilix.chaohaoyun.transport;

public final class R$id {
    /**
     * bottom has the lowest value here, 2131296595. The order comes from the name text alone, not
     * from which screen uses a view.
     */
    public static int bottom = 2131296595;
    public static int btn_accept = 2131296644;
    public static int btn_edit_voucher = 2131296655;
    /**
     * btn_first is 2131296657 and btn_fourth is 2131296658, while btn_second is 2131296666 and
     * btn_third is 2131296667, because the text order is first, fourth, search, second, third.
     * Looping over the four by adding 1 to btn_first would reach btn_fourth, not btn_second.
     */
    public static int btn_first = 2131296657;
    public static int btn_fourth = 2131296658;
    public static int btn_search = 2131296665;
    public static int btn_second = 2131296666;
    public static int btn_third = 2131296667;
    public static int btn_time = 2131296668;
    public static int btn_waste_receive_order = 2131296675;
    public static int btn_waste_status = 2131296676;
    /**
     * btn_waste_status (2131296676) and btn_waste_status_layout (2131296677) are separate ids, and
     * the shorter name sorts first because it is a prefix of the longer one.
     */
    public static int btn_waste_status_layout = 2131296677;
    public static int cl_driver_info = 2131296756;
    public static int cl_search = 2131296759;
    public static int cl_source_info = 2131296760;
    public static int cl_unload = 2131296761;
    public static int common_toolbar = 2131296804;
    public static int content = 2131296843;
    /**
     * Capital letters sort before '_', so etSearch (2131297188) comes ahead of et_content
     * (2131297191). The same rule puts each camelCase name before its underscore siblings with the
     * same start, for example ivClose before iv_close and rvContent before rv_content.
     */
    public static int etSearch = 2131297188;
    public static int et_content = 2131297191;
    public static int et_driver_name = 2131297192;
    public static int et_driver_tel = 2131297193;
    public static int et_search_car_num = 2131297198;
    public static int et_waybill_num = 2131297201;
    public static int fcv_content = 2131297223;
    public static int find_source_clear = 2131297247;
    public static int find_source_confirm = 2131297248;
    public static int find_source_default_car = 2131297249;
    public static int find_source_filter_btn = 2131297250;
    public static int find_source_filter_number = 2131297251;
    public static int find_source_goods_history_label = 2131297252;
    public static int find_source_goods_history_score_line = 2131297253;
    public static int find_source_goods_history_value = 2131297254;
    public static int find_source_goods_owner_focused_btn = 2131297255;
    public static int find_source_goods_owner_name = 2131297256;
    public static int find_source_goods_score_label = 2131297257;
    public static int find_source_goods_score_value = 2131297258;
    public static int find_source_location_btn = 2131297259;
    /**
     * find_source_location_btn is 2131297259 and find_source_tag_recycler is 2131297261, so the
     * find_source_ ids do not form a contiguous range that could be walked by index.
     */
    public static int find_source_tag_recycler = 2131297261;
    public static int focus_source_default_car = 2131297313;
    public static int focused_source_info_recycler = 2131297315;
    public static int footer_focused_source_add_btn = 2131297323;
    public static int icon_connection_line = 2131297496;
    public static int icon_loading = 2131297500;
    public static int icon_unload = 2131297506;
    public static int icon_waste_loading = 2131297507;
    public static int img_view_cym = 2131297559;
    public static int include_car_info = 2131297570;
    public static int include_focused_source = 2131297571;
    public static int item_focused_edit = 2131297701;
    public static int item_focused_goods_name = 2131297702;
    public static int item_focused_goods_name_line = 2131297703;
    public static int item_focused_publish_company_name = 2131297706;
    public static int item_focused_publish_position = 2131297707;
    public static int item_focused_source_label = 2131297708;
    public static int item_focused_source_number = 2131297709;
    public static int item_near_source_detail = 2131297716;
    public static int item_near_source_detail_layout = 2131297717;
    public static int item_normal_goods_layout = 2131297718;
    public static int item_qr_code_package_address = 2131297720;
    public static int item_qr_code_package_delete = 2131297721;
    public static int item_qr_code_package_label = 2131297722;
    public static int item_qr_code_package_name = 2131297723;
    public static int item_qr_code_package_name_line = 2131297724;
    public static int item_qr_code_package_number = 2131297725;
    public static int item_running_goods_error_tip = 2131297729;
    public static int item_source_focused_include = 2131297730;
    public static int item_waste_goods_layout = 2131297734;
    /**
     * ivClose (2131297737) and iv_close (2131297784) differ by 47. Code written against one name
     * will not find a view that was given the other.
     */
    public static int ivClose = 2131297737;
    public static int ivMessage = 2131297748;
    public static int iv_close = 2131297784;
    public static int iv_hint = 2131297800;
    public static int iv_search = 2131297863;
    public static int iv_source_info_close = 2131297868;
    /**
     * labelPrice, labelTitle and the other camelCase label ids are separate from label_title
     * (2131298651) and the other underscore label ids, even where the words match.
     */
    public static int labelPrice = 2131298620;
    public static int labelRoute = 2131298621;
    public static int labelTitle = 2131298624;
    public static int labelType = 2131298625;
    public static int labelWeight = 2131298629;
    public static int label_driver_collection = 2131298636;
    public static int label_driver_name = 2131298637;
    public static int label_driver_tel = 2131298638;
    public static int label_evaluation = 2131298639;
    public static int label_evaluation_content = 2131298640;
    public static int label_project = 2131298643;
    public static int label_start = 2131298649;
    public static int label_time = 2131298650;
    public static int label_title = 2131298651;
    public static int label_waybill_num = 2131298652;
    public static int mine_source_refresh = 2131299298;
    public static int mine_source_rv = 2131299299;
    public static int rb_value = 2131299814;
    public static int recyclerView = 2131299823;
    public static int root = 2131299962;
    public static int route = 2131299974;
    /**
     * rvContent (2131300003) and rv_content (2131300010) are separate ids, as are svContent and
     * srl_content. A lookup must use exactly the spelling the view was given.
     */
    public static int rvContent = 2131300003;
    public static int rv_content = 2131300010;
    public static int rv_source = 2131300016;
    public static int scoreBar = 2131300081;
    public static int scoreName = 2131300082;
    public static int srb_evaluation_level = 2131300622;
    public static int srl_content = 2131300627;
    public static int suspend = 2131300671;
    public static int svContent = 2131300672;
    public static int tabLayout = 2131300678;
    /**
     * tabTop (2131300680) and tab_top (2131300682) are distinct. tab_top_sub_title follows at
     * 2131300683 as a longer name with the same prefix.
     */
    public static int tabTop = 2131300680;
    public static int tab_top = 2131300682;
    public static int tab_top_sub_title = 2131300683;
    /**
     * title (2131300761) is a separate id from both labelTitle and label_title.
     */
    public static int title = 2131300761;
    public static int toolbar = 2131300777;
    public static int transport_bottom_view_port = 2131300814;
    /**
     * img_view_cym, transport_img_view_cym and transport_img_view_cym_normal are three unrelated
     * values; only the exact name selects the matching view.
     */
    public static int transport_img_view_cym = 2131300816;
    public static int transport_img_view_cym_normal = 2131300817;
    public static int transport_swipe_refresh = 2131300821;
    /**
     * The camelCase tv ids, from tvAdd 2131300855 to tvWeight 2131300982, all come before
     * tv_abnormal 2131300983. Pairs such as tvPrice and tv_price, or tvType and tv_type, hold
     * different values.
     */
    public static int tvAdd = 2131300855;
    public static int tvCar = 2131300866;
    public static int tvDelete = 2131300876;
    public static int tvDetail = 2131300880;
    public static int tvEdit = 2131300883;
    public static int tvFocused = 2131300886;
    public static int tvLoad = 2131300900;
    public static int tvMessageNum = 2131300909;
    public static int tvMore = 2131300910;
    public static int tvPosition = 2131300934;
    public static int tvPrepaid = 2131300937;
    public static int tvPrice = 2131300938;
    public static int tvReceive = 2131300942;
    public static int tvSum = 2131300956;
    public static int tvType = 2131300966;
    public static int tvUnitPrice = 2131300968;
    public static int tvUnload = 2131300969;
    public static int tvWasteDetail = 2131300977;
    public static int tvWasteFocused = 2131300978;
    public static int tvWaybillNum = 2131300981;
    public static int tvWeight = 2131300982;
    public static int tv_abnormal = 2131300983;
    public static int tv_actual_cost = 2131300987;
    public static int tv_company = 2131301023;
    public static int tv_company_infomation = 2131301024;
    public static int tv_company_name = 2131301025;
    public static int tv_create_time = 2131301033;
    public static int tv_cross = 2131301034;
    public static int tv_distance = 2131301042;
    public static int tv_driver_collection = 2131301047;
    public static int tv_driver_collection_remark = 2131301048;
    public static int tv_driver_name = 2131301049;
    public static int tv_driver_phone = 2131301050;
    public static int tv_evaluation_level = 2131301055;
    public static int tv_filter = 2131301056;
    public static int tv_filter_number = 2131301057;
    public static int tv_good_type = 2131301066;
    public static int tv_hint = 2131301072;
    public static int tv_label = 2131301081;
    public static int tv_load_address = 2131301084;
    public static int tv_load_multiple = 2131301085;
    public static int tv_loading_area = 2131301086;
    public static int tv_loading_place = 2131301087;
    public static int tv_loading_time = 2131301088;
    public static int tv_multi_good = 2131301127;
    public static int tv_multi_loading = 2131301128;
    public static int tv_multi_unload = 2131301129;
    public static int tv_normal_goods_source_remark = 2131301139;
    public static int tv_notice = 2131301140;
    public static int tv_out_car_time = 2131301145;
    public static int tv_popup_hint = 2131301151;
    public static int tv_price = 2131301152;
    public static int tv_project = 2131301156;
    public static int tv_related_waybill = 2131301158;
    public static int tv_remark = 2131301161;
    public static int tv_scheduler_name = 2131301182;
    public static int tv_scheduler_phone = 2131301183;
    public static int tv_service_charge = 2131301187;
    public static int tv_source_no = 2131301194;
    public static int tv_source_type = 2131301195;
    public static int tv_status = 2131301196;
    public static int tv_status_layout = 2131301197;
    public static int tv_symbol = 2131301200;
    public static int tv_time = 2131301206;
    public static int tv_time_type = 2131301208;
    public static int tv_type = 2131301213;
    public static int tv_unit = 2131301214;
    public static int tv_unload_area = 2131301216;
    public static int tv_unload_multiple = 2131301217;
    public static int tv_unload_place = 2131301218;
    public static int tv_unload_place_layout = 2131301219;
    public static int tv_unload_time = 2131301220;
    public static int tv_value = 2131301224;
    /**
     * The tv_waste_ ids run from 2131301233 to 2131301239 with no gap, but tv_waybill_no jumps to
     * 2131301242, so values cannot be computed as a base plus an index.
     */
    public static int tv_waste_cumulative = 2131301233;
    public static int tv_waste_distance = 2131301234;
    public static int tv_waste_loading_address = 2131301235;
    public static int tv_waste_loading_place = 2131301236;
    public static int tv_waste_project = 2131301237;
    public static int tv_waste_remark = 2131301238;
    public static int tv_waste_type = 2131301239;
    public static int tv_waybill_no = 2131301242;
    /**
     * type (2131301276) is yet another id, separate from tv_type and tvType.
     */
    public static int type = 2131301276;
    /**
     * viewPage (2131301386) and vp_content (2131301431) are two independent ids.
     */
    public static int viewPage = 2131301386;
    public static int view_divide = 2131301391;
    public static int vp_content = 2131301431;
    public static int waste_label_start = 2131301434;
    /**
     * waybillCountContent is the highest value in the class. It sorts after waste_label_start
     * because 'y' follows 's' in the third character.
     */
    public static int waybillCountContent = 2131301445;

    /**
     * The private constructor stops the holder from being instantiated; only the static fields are
     * used.
     */
    private R$id() {
    }
}
