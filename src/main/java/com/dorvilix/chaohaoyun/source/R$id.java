package com.dorvilix.chaohaoyun.source;

/**
 * Holds one int identifier for each named view, action or other id used in this package's
 * resources, so code can refer to it through a field instead of a raw number. The class is final
 * and its constructor private, so it is never instantiated or extended and is used only through
 * its static fields. Values rise down the list as the names rise in character-code order, and no
 * two fields share a value. The fields are not final, so they are not constant expressions; they
 * cannot appear as switch case labels, and any assignment would change what every reader sees.
 */
public final class R$id {
    /**
     * The first value is 2131296322 and actionLayout is 2131296326, a gap of four, so no
     * identifier may be computed from its neighbour.
     */
    public static int action = 2131296322;
    /**
     * actionLayout (2131296326) and action_layout (2131296356) differ only by an underscore and
     * case, but they are separate identifiers; using the wrong one refers to a different element.
     */
    public static int actionLayout = 2131296326;
    public static int actionNext = 2131296327;
    public static int actionPrevious = 2131296328;
    /**
     * action_address_to_category (2131296331) and action_category_to_address (2131296343) are
     * distinct values, so each direction between the same two names needs its own field.
     */
    public static int action_address_to_category = 2131296331;
    public static int action_address_to_fee = 2131296332;
    public static int action_car_filter = 2131296342;
    public static int action_category_to_address = 2131296343;
    public static int action_down_add = 2131296350;
    public static int action_down_self_check = 2131296351;
    public static int action_fee_to_address = 2131296352;
    /**
     * action_layout sorts after action_fee_to_address because names are ordered by character code,
     * with '_' (95) after 'L' (76); this is why it is placed far from actionLayout.
     */
    public static int action_layout = 2131296356;
    public static int action_publish_success = 2131296367;
    public static int action_up_add = 2131296369;
    public static int action_up_self_check = 2131296370;
    public static int address = 2131296382;
    public static int agreement = 2131296419;
    public static int assigned_all_select = 2131296543;
    public static int assigned_button_assigned = 2131296544;
    public static int assigned_button_cancel = 2131296545;
    public static int assigned_button_layout = 2131296546;
    public static int assigned_search_clear = 2131296547;
    public static int assigned_search_content = 2131296548;
    public static int assigned_search_edit = 2131296549;
    public static int assigned_search_layout = 2131296550;
    public static int assigned_selected_statistical = 2131296551;
    public static int assigned_selected_statistical_info = 2131296552;
    public static int assigned_selected_statistical_layout = 2131296553;
    public static int assigned_selected_statistical_swipe_refresh = 2131296554;
    public static int banner = 2131296570;
    public static int base_info = 2131296579;
    public static int bidding = 2131296587;
    public static int bottom = 2131296595;
    /**
     * bottom_line has a value separate from the R$id fields line (2131298696) and viewLine
     * (2131301384).
     */
    public static int bottom_line = 2131296610;
    public static int btnGeoFenceInfo = 2131296629;
    public static int btn_add_load_voucher = 2131296646;
    public static int btn_add_unload_voucher = 2131296647;
    public static int btn_cancel = 2131296649;
    public static int btn_confirm = 2131296651;
    public static int btn_first = 2131296657;
    public static int btn_load_voucher = 2131296659;
    public static int btn_second = 2131296666;
    public static int btn_third = 2131296667;
    public static int btn_time = 2131296668;
    /**
     * The field name is used exactly as it is spelled here; any code that refers to it must use
     * this spelling, which differs from that of btn_load_voucher.
     */
    public static int btn_unload_vocher = 2131296672;
    public static int cal_trans_price = 2131296684;
    public static int car_bottom_sheet_close = 2131296696;
    public static int car_bottom_sheet_confirm = 2131296697;
    public static int car_bottom_sheet_confirm_line = 2131296698;
    public static int car_bottom_sheet_title = 2131296699;
    public static int car_head = 2131296700;
    public static int car_info = 2131296701;
    /**
     * car_length_head here (2131296702) and R$string.car_length_head (2131886357) share a name but
     * not a value, so the class qualifier decides which resource is meant.
     */
    public static int car_length_head = 2131296702;
    public static int car_length_list = 2131296703;
    public static int car_type_head = 2131296704;
    public static int car_type_list = 2131296705;
    public static int carry_time = 2131296707;
    public static int category_check = 2131296708;
    public static int category_check_root = 2131296709;
    public static int category_label = 2131296710;
    public static int cbAgreement = 2131296712;
    public static int cbOil = 2131296713;
    public static int cbSelect = 2131296717;
    public static int cb_loading_place = 2131296719;
    public static int cb_unload_place = 2131296721;
    public static int certificate = 2131296726;
    public static int clOrderType = 2131296753;
    public static int clPrice = 2131296755;
    public static int cl_main = 2131296757;
    public static int cl_route = 2131296758;
    public static int collection_label = 2131296777;
    public static int common_address = 2131296790;
    public static int common_label_select_layout_text = 2131296797;
    public static int common_label_select_layout_value = 2131296798;
    public static int common_label_select_required = 2131296799;
    public static int common_label_spinner_layout_edit = 2131296800;
    public static int common_label_spinner_layout_slice = 2131296801;
    public static int common_label_spinner_layout_unit = 2131296802;
    public static int common_label_spinner_layout_value = 2131296803;
    public static int common_toolbar = 2131296804;
    public static int confirm = 2131296830;
    public static int confirmLayout = 2131296831;
    public static int contact_label = 2131296835;
    public static int contact_phone_label = 2131296836;
    public static int content = 2131296843;
    public static int count = 2131296860;
    /**
     * count (2131296860) and count_text (2131296862) are separate identifiers despite the shared
     * prefix.
     */
    public static int count_text = 2131296862;
    public static int deductionRecycler = 2131296885;
    public static int deductionRecyclerSplit = 2131296886;
    public static int delete = 2131296899;
    /**
     * deposit here is 2131296902, while R$string.deposit is 2131886409; mixing the two classes
     * would point at an unrelated resource.
     */
    public static int deposit = 2131296902;
    public static int detail = 2131296921;
    public static int detailAddressLabel = 2131296922;
    public static int detailAddressLoadLayout = 2131296923;
    public static int detailAddressLoadTime = 2131296924;
    public static int detailInfoLabel = 2131296925;
    public static int detailInfoMicrophone = 2131296926;
    public static int detailInfoOrderNumber = 2131296927;
    public static int detailInfoPrice = 2131296928;
    public static int detailInfoRemark = 2131296929;
    public static int detailInfoRemarkCount = 2131296930;
    public static int detailInfoRemarkLabel = 2131296931;
    public static int detailInfoSourceType = 2131296932;
    public static int detailInfoSourceWeight = 2131296933;
    public static int detailInfoVehicleLength = 2131296934;
    public static int detailInfoVehicleType = 2131296935;
    /**
     * detailInfo* fields run consecutively from 2131296925 to 2131296936, but that range is only
     * an outcome of name order; inserting a new name in the sequence would move the values that
     * follow.
     */
    public static int detailInfoWaitingNumber = 2131296936;
    public static int detailLoadingAddressDescription = 2131296937;
    public static int detailLoadingAddressName = 2131296938;
    public static int detailLoadingIcon = 2131296939;
    public static int detailSettlementLabel = 2131296940;
    public static int detailSupportIncomeLabel = 2131296941;
    public static int detailSupportIncomeLayout = 2131296942;
    public static int detailSupportIncomeValue = 2131296943;
    public static int detailUnloadingAddressDescription = 2131296944;
    public static int detailUnloadingAddressName = 2131296945;
    public static int detailUnloadingIcon = 2131296946;
    public static int dispatcher_select = 2131296990;
    public static int door_plate = 2131297087;
    public static int down_action_add = 2131297088;
    public static int down_add_layout = 2131297089;
    public static int down_layout = 2131297090;
    public static int driver_select = 2131297125;
    public static int driver_select_toolbar = 2131297135;
    /**
     * edit (2131297151) and editText (2131297152) are adjacent values with different names and
     * must not be treated as interchangeable.
     */
    public static int edit = 2131297151;
    public static int editText = 2131297152;
    /**
     * etPrice (2131297186) and et_price (2131297196) differ only in naming style but are separate
     * identifiers; the same holds for etRemark and et_remark.
     */
    public static int etPrice = 2131297186;
    public static int etRemark = 2131297187;
    public static int et_consignor_name = 2131297190;
    public static int et_price = 2131297196;
    public static int et_remark = 2131297197;
    public static int et_source_company = 2131297199;
    public static int et_source_num = 2131297200;
    public static int et_waybill_num = 2131297201;
    public static int expand_action = 2131297205;
    public static int fcv_content = 2131297223;
    public static int fee_head = 2131297225;
    /**
     * fee_split_line here (2131297226) shares its name with R$color.fee_split_line (2131099883);
     * one identifies an element and the other a colour.
     */
    public static int fee_split_line = 2131297226;
    public static int find_source_clear = 2131297247;
    public static int find_source_confirm = 2131297248;
    public static int find_source_remake_label = 2131297260;
    public static int focused_source_empty_category = 2131297314;
    public static int focused_source_load_icon = 2131297316;
    public static int focused_source_load_label = 2131297317;
    public static int focused_source_load_layout = 2131297318;
    public static int focused_source_unload_icon = 2131297319;
    public static int focused_source_unload_label = 2131297320;
    public static int fragment_done_finish = 2131297337;
    public static int fragment_expenses_accounting_layout = 2131297338;
    /**
     * goodsType (2131297354) and goodsTypes (2131297355) differ by one letter and one value, so a
     * typo between them silently selects the other identifier.
     */
    public static int goodsType = 2131297354;
    public static int goodsTypes = 2131297355;
    /**
     * goods_code_status_check sorts after goodsTypes because '_' (95) is greater than 'T' (84) in
     * character-code order.
     */
    public static int goods_code_status_check = 2131297357;
    public static int goods_code_status_select_button = 2131297358;
    public static int goods_code_status_tip = 2131297359;
    public static int group_publish = 2131297368;
    public static int group_role = 2131297369;
    public static int header = 2131297378;
    public static int headerDynamicSettlementBg = 2131297379;
    public static int headerDynamicSettlementTitle = 2131297380;
    public static int icon = 2131297488;
    public static int iconLoad = 2131297490;
    public static int iconUnload = 2131297493;
    public static int imageView = 2131297550;
    public static int img = 2131297556;
    public static int income_content = 2131297580;
    public static int income_head = 2131297581;
    public static int infoLabelLine = 2131297586;
    public static int itemDynamicGroupLabel = 2131297613;
    public static int itemDynamicMultipleLabel = 2131297614;
    public static int itemDynamicMultipleLine = 2131297615;
    public static int itemDynamicMultipleNegative = 2131297616;
    public static int itemDynamicMultiplePlus = 2131297617;
    public static int itemDynamicMultiplePrefixInput = 2131297618;
    public static int itemDynamicMultiplePrefixUnit = 2131297619;
    public static int itemDynamicMultipleSuffixInput = 2131297620;
    public static int itemDynamicMultipleSuffixUnit = 2131297621;
    public static int itemDynamicRadioGroup = 2131297622;
    public static int itemDynamicSelectLabel = 2131297623;
    public static int itemDynamicSelectSelect = 2131297624;
    public static int itemDynamicSingleInput = 2131297625;
    public static int itemDynamicSingleLabel = 2131297626;
    public static int itemDynamicSingleUnit = 2131297627;
    public static int item_assigned_search_name = 2131297670;
    public static int item_assigned_search_phone = 2131297671;
    public static int item_assigned_search_portrait = 2131297672;
    public static int item_assigned_search_status = 2131297673;
    public static int item_publish_source_address_card = 2131297719;
    /**
     * item_source_load_card here (2131297731) and R$layout.item_source_load_card (2131493275)
     * share a name; the R$id value identifies an element inside a layout, and the R$layout value
     * identifies the layout itself.
     */
    public static int item_source_load_card = 2131297731;
    public static int ivBack = 2131297736;
    public static int ivClose = 2131297737;
    public static int ivCloseDetail = 2131297738;
    public static int ivContactService = 2131297739;
    public static int ivHead = 2131297744;
    public static int ivIcon = 2131297745;
    public static int ivNavigation = 2131297749;
    public static int ivPosition = 2131297752;
    public static int ivStatus = 2131297755;
    public static int iv_download = 2131297794;
    public static int iv_phone = 2131297830;
    public static int iv_qr_code = 2131297835;
    public static int iv_share = 2131297866;
    /**
     * label (2131298607) is far from the preceding iv_share (2131297866); the values are not
     * contiguous across name groups.
     */
    public static int label = 2131298607;
    public static int labelBlueLine = 2131298608;
    public static int labelDeposit = 2131298610;
    public static int labelDepositExplain = 2131298611;
    public static int labelFreight = 2131298615;
    public static int labelPrice = 2131298620;
    public static int labelTitle = 2131298624;
    public static int labelUnit = 2131298626;
    public static int labelVehicleLength = 2131298627;
    public static int labelVehicleType = 2131298628;
    public static int label_address = 2131298631;
    public static int label_consignor_name = 2131298634;
    public static int label_create_time = 2131298635;
    public static int label_good_type = 2131298641;
    public static int label_remark = 2131298645;
    public static int label_source_company = 2131298646;
    public static int label_source_num = 2131298647;
    public static int label_source_type = 2131298648;
    public static int label_time = 2131298650;
    public static int layoutTransportMapLayout = 2131298659;
    public static int layout_empty_category_text = 2131298662;
    public static int layout_empty_go_2_search = 2131298663;
    public static int layout_empty_tip = 2131298664;
    public static int layout_goods_voucher_determine = 2131298666;
    public static int layout_rule_imp_root = 2131298679;
    public static int length = 2131298694;
    public static int line = 2131298696;
    /**
     * lineBalance and line_private follow line, and they run consecutively from 2131298706 to
     * 2131298707 because 'B' sorts before '_'.
     */
    public static int lineBalance = 2131298706;
    public static int line_private = 2131298707;
    public static int line_role = 2131298708;
    public static int llBalance = 2131298715;
    public static int llCarInfo = 2131298716;
    public static int llInfo = 2131298719;
    public static int llLoanPrepayAmount = 2131298720;
    public static int llOil = 2131298721;
    public static int llOilPayment = 2131298722;
    public static int llRestDriverCashAmount = 2131298723;
    public static int ll_car_fare_for_driver = 2131298731;
    public static int ll_car_fare_for_platform = 2131298732;
    public static int ll_car_info = 2131298733;
    public static int ll_carrier_code = 2131298734;
    public static int ll_content = 2131298736;
    public static int ll_detail = 2131298738;
    public static int ll_load_voucher = 2131298740;
    public static int ll_loading_info = 2131298741;
    public static int ll_road_lose = 2131298745;
    public static int ll_sender_tel = 2131298746;
    public static int ll_settlement_info = 2131298747;
    public static int ll_single_car_fare = 2131298749;
    public static int ll_unload_voucher = 2131298754;
    public static int load_operate = 2131298768;
    public static int loadingAddress = 2131298770;
    public static int loadingAddressDescription = 2131298771;
    public static int loadingAddressName = 2131298772;
    public static int loadingRanges = 2131298773;
    public static int loading_info = 2131298776;
    /**
     * max here (2131299145) is unrelated to R$attr.maxHeight or the R$styleable index fields, even
     * though their names look alike.
     */
    public static int max = 2131299145;
    public static int measure_card = 2131299146;
    public static int more_to_one_ship = 2131299310;
    public static int multi_select = 2131299528;
    public static int name = 2131299533;
    /**
     * nav_host_fragment (2131299542) and nav_publish (2131299546) are ids in this class;
     * R$navigation.nav_publish is 2131689475, a different resource with the same name.
     */
    public static int nav_host_fragment = 2131299542;
    public static int nav_publish = 2131299546;
    public static int navigate = 2131299548;
    public static int note_content = 2131299570;
    public static int note_tile = 2131299571;
    public static int oilSetting = 2131299592;
    public static int one_to_more_ship = 2131299600;
    public static int one_to_one_ship = 2131299601;
    public static int outcome_content = 2131299608;
    public static int outcome_head = 2131299609;
    public static int payment_info = 2131299627;
    public static int price = 2131299663;
    public static int prices = 2131299664;
    public static int private_layout = 2131299665;
    public static int private_select_label = 2131299666;
    public static int private_select_sub = 2131299667;
    public static int project_label = 2131299673;
    /**
     * publish_type here is 2131299778, while R$string.publish_type is 2131887319; the class
     * qualifier decides which one is used.
     */
    public static int publish_type = 2131299778;
    public static int publish_type_card = 2131299779;
    public static int radioGroup = 2131299804;
    public static int rbBalance = 2131299806;
    public static int rbWx = 2131299810;
    public static int rbZfb = 2131299811;
    public static int rb_now = 2131299812;
    public static int rb_time = 2131299813;
    public static int recyclerView = 2131299823;
    public static int refreshLayout = 2131299826;
    public static int remark = 2131299844;
    public static int rgWay = 2131299851;
    public static int rl_content = 2131299870;
    /**
     * role_dispatcher here (2131299960) and R$string.role_dispatcher (2131887349) are separate
     * identifiers with the same name.
     */
    public static int role_dispatcher = 2131299960;
    public static int role_single = 2131299961;
    public static int rule_address_fragment = 2131299979;
    public static int rule_category_fragment = 2131299980;
    public static int rule_fee = 2131299981;
    public static int rule_fee_config_layout = 2131299982;
    public static int rule_fee_expand_action = 2131299983;
    public static int rule_fee_fragment = 2131299984;
    public static int rule_type_area_input_after_edit = 2131299985;
    /**
     * The rule_type_* ids here are distinct from the R$layout include_rule_type_* identifiers, so
     * a field from one class cannot stand in for a field from the other.
     */
    public static int rule_type_area_input_after_plus = 2131299986;
    public static int rule_type_area_input_after_unit = 2131299987;
    public static int rule_type_area_input_font_edit = 2131299988;
    public static int rule_type_area_input_font_minus = 2131299989;
    public static int rule_type_area_input_font_unit = 2131299990;
    public static int rule_type_area_input_label = 2131299991;
    public static int rule_type_normal_input_edit = 2131299992;
    public static int rule_type_normal_input_font_unit = 2131299993;
    public static int rule_type_normal_input_label = 2131299994;
    public static int rule_type_radio_button = 2131299995;
    public static int rule_type_radio_button_label = 2131299996;
    public static int rule_type_spinner_button = 2131299997;
    public static int rule_type_spinner_label = 2131299998;
    public static int running_bottom_view_port = 2131299999;
    public static int running_source_default_car = 2131300000;
    public static int rvAppealImage = 2131300002;
    public static int rvContent = 2131300003;
    public static int rvLoadImage = 2131300004;
    public static int rvType = 2131300005;
    public static int rvUnloadImage = 2131300006;
    public static int rvVehicleLength = 2131300007;
    public static int rvVehicleType = 2131300008;
    public static int rv_address = 2131300009;
    public static int rv_content = 2131300010;
    public static int rv_deduction_items = 2131300011;
    public static int rv_goods_type = 2131300012;
    public static int rv_manifest_status = 2131300013;
    public static int rv_place = 2131300014;
    public static int rv_route = 2131300015;
    public static int rv_subsidy_items = 2131300017;
    /**
     * scan_take_order_* ids (2131300057 to 2131300078) and the take_order_* ids (2131300706 to
     * 2131300723) are separate sets; for example, scan_take_order_take_order_confirm is
     * 2131300075, while take_order_take_order_confirm is 2131300722.
     */
    public static int scan_take_order_card_view = 2131300057;
    public static int scan_take_order_contract_checkbox = 2131300058;
    public static int scan_take_order_contract_content = 2131300059;
    public static int scan_take_order_contract_view = 2131300060;
    public static int scan_take_order_dispatch_group = 2131300061;
    public static int scan_take_order_dispatch_group_root = 2131300062;
    public static int scan_take_order_goods_type = 2131300063;
    public static int scan_take_order_join_group_view = 2131300064;
    public static int scan_take_order_license_view = 2131300065;
    public static int scan_take_order_load_place = 2131300066;
    public static int scan_take_order_load_weight = 2131300067;
    public static int scan_take_order_pic_rv = 2131300068;
    public static int scan_take_order_plate_license = 2131300069;
    public static int scan_take_order_protocol_checkbox = 2131300070;
    public static int scan_take_order_protocol_content = 2131300071;
    public static int scan_take_order_protocol_view = 2131300072;
    public static int scan_take_order_rv_label = 2131300073;
    public static int scan_take_order_take_order_cancel = 2131300074;
    public static int scan_take_order_take_order_confirm = 2131300075;
    public static int scan_take_order_take_order_layout = 2131300076;
    public static int scan_take_order_unload_place = 2131300077;
    public static int scan_take_order_voucher_view = 2131300078;
    public static int select_all_car_length = 2131300401;
    public static int select_all_car_type = 2131300402;
    public static int select_content = 2131300404;
    public static int select_project_card = 2131300406;
    public static int selected = 2131300408;
    public static int serviceStationInfo = 2131300411;
    public static int settlementLabelLine = 2131300413;
    public static int ship_group = 2131300425;
    public static int ship_type = 2131300426;
    public static int silLoadPicPv = 2131300501;
    public static int silUnloadPicPv = 2131300502;
    public static int sil_car = 2131300503;
    public static int sil_loading_time = 2131300509;
    public static int sil_pic_rv = 2131300510;
    public static int sil_pic_rv_label = 2131300511;
    public static int sil_unload_pic_rv = 2131300514;
    public static int sil_unload_pic_rv_label = 2131300515;
    public static int sil_unload_time = 2131300516;
    public static int sil_unload_weight = 2131300517;
    public static int sil_weight = 2131300518;
    public static int sourceDetailAddress = 2131300540;
    public static int sourceDetailAvatar = 2131300541;
    public static int sourceDetailConfirm = 2131300542;
    public static int sourceDetailContactShipper = 2131300543;
    public static int sourceDetailDeliveryCount = 2131300544;
    public static int sourceDetailDeposit = 2131300545;
    public static int sourceDetailDepositValue = 2131300546;
    public static int sourceDetailEvaluationCount = 2131300547;
    public static int sourceDetailFocused = 2131300548;
    public static int sourceDetailInfo = 2131300549;
    public static int sourceDetailInfoCost = 2131300550;
    public static int sourceDetailInfoCostValue = 2131300551;
    public static int sourceDetailOpera = 2131300552;
    public static int sourceDetailRecommend = 2131300553;
    public static int sourceDetailRecommendHeader = 2131300554;
    public static int sourceDetailRecommendRv = 2131300555;
    public static int sourceDetailRefresh = 2131300556;
    public static int sourceDetailSchedule = 2131300557;
    public static int sourceDetailScheduleCard = 2131300558;
    public static int sourceDetailScroll = 2131300559;
    public static int sourceDetailSettlement = 2131300560;
    public static int sourceDetailSplit = 2131300561;
    public static int sourceDetailTransCount = 2131300562;
    public static int sourceDetailTransPrice = 2131300563;
    public static int sourceDetailTransPriceState = 2131300564;
    public static int sourceDetailUserName = 2131300565;
    public static int sourceDetailWarning = 2131300566;
    public static int sourceDetailWarningIcon = 2131300567;
    /**
     * source_address_exchange_toggle (2131300570) comes after sourceDetailWarningIcon (2131300567)
     * because 'D' (68) sorts before '_' (95).
     */
    public static int source_address_exchange_toggle = 2131300570;
    public static int source_category_label = 2131300574;
    public static int source_category_layout = 2131300575;
    public static int source_category_line = 2131300576;
    public static int source_category_recycler = 2131300577;
    public static int source_category_vertical_line = 2131300578;
    public static int source_focused_address_label = 2131300579;
    public static int source_focused_address_layout = 2131300580;
    public static int source_focused_address_vertical_line = 2131300581;
    public static int source_focused_category_display_toggle = 2131300582;
    public static int source_focused_goods_owner = 2131300583;
    public static int source_focused_goods_owner_cancel_btn = 2131300584;
    public static int source_focused_load_address_label = 2131300585;
    public static int source_focused_load_address_line = 2131300586;
    public static int source_focused_load_address_value = 2131300587;
    public static int source_focused_owner_recycler_view = 2131300588;
    public static int source_focused_save = 2131300589;
    public static int source_focused_source_display_toggle = 2131300590;
    public static int source_focused_source_label = 2131300591;
    public static int source_focused_source_layout = 2131300592;
    public static int source_focused_source_line = 2131300593;
    public static int source_focused_source_vertical_line = 2131300594;
    public static int source_focused_unload_address_label = 2131300595;
    public static int source_focused_unload_address_line = 2131300596;
    public static int source_focused_unload_address_value = 2131300597;
    public static int srl_content = 2131300627;
    /**
     * sub_category_layout comes before subsidiesRecycler because '_' (95) sorts before 's' (115).
     */
    public static int sub_category_layout = 2131300648;
    public static int sub_category_list = 2131300649;
    public static int sub_item_area_input = 2131300650;
    public static int sub_item_car_fare_for_driver = 2131300651;
    public static int sub_item_car_fare_for_driver_value = 2131300652;
    public static int sub_item_car_fare_for_platform = 2131300653;
    public static int sub_item_car_fare_for_platform_value = 2131300654;
    public static int sub_item_normal = 2131300655;
    public static int sub_item_radio_group = 2131300656;
    public static int sub_item_single_car_fare = 2131300657;
    public static int sub_item_single_car_fare_value = 2131300658;
    public static int sub_item_spinner = 2131300659;
    public static int subsidiesRecycler = 2131300664;
    public static int subsidiesRecyclerHeadLine = 2131300665;
    public static int subsidiesRecyclerSplit = 2131300666;
    public static int success_fragment = 2131300668;
    public static int swIsDistribution = 2131300673;
    public static int switch_union = 2131300675;
    public static int tab = 2131300677;
    public static int tab_layout = 2131300681;
    public static int tab_top = 2131300682;
    public static int tab_type = 2131300684;
    public static int take_order_contract_checkbox = 2131300706;
    public static int take_order_contract_content = 2131300707;
    public static int take_order_contract_view = 2131300708;
    public static int take_order_join_group_view = 2131300709;
    public static int take_order_option_card_view = 2131300710;
    public static int take_order_option_dispatch_group = 2131300711;
    public static int take_order_option_goods_type = 2131300712;
    public static int take_order_option_load_address = 2131300713;
    public static int take_order_option_load_place = 2131300714;
    public static int take_order_option_plate_license = 2131300715;
    public static int take_order_option_unload_place = 2131300716;
    public static int take_order_protocol_checkbox = 2131300717;
    public static int take_order_protocol_content = 2131300718;
    public static int take_order_protocol_dispatch_group = 2131300719;
    public static int take_order_protocol_view = 2131300720;
    public static int take_order_take_order_cancel = 2131300721;
    public static int take_order_take_order_confirm = 2131300722;
    public static int take_order_take_order_layout = 2131300723;
    public static int time = 2131300754;
    public static int tip = 2131300757;
    public static int title = 2131300761;
    public static int titleBar = 2131300762;
    public static int titleLayout = 2131300764;
    public static int toLoading = 2131300771;
    public static int toLoadingDistance = 2131300772;
    public static int toSchedule = 2131300773;
    public static int toolbar = 2131300777;
    public static int top = 2131300779;
    /**
     * transportDetailMapView (2131300811) and transportDetailMapViewFinish (2131300812) are
     * adjacent but separate identifiers.
     */
    public static int transportDetailMapView = 2131300811;
    public static int transportDetailMapViewFinish = 2131300812;
    public static int transportDetailTrack = 2131300813;
    public static int transport_detail_layout = 2131300815;
    /**
     * transport_path here is 2131300818; R$string.transport_path is 2131887895, so the two cannot
     * be swapped.
     */
    public static int transport_path = 2131300818;
    public static int transport_path_head = 2131300819;
    public static int transport_path_index = 2131300820;
    public static int tvAbnormalReason = 2131300851;
    public static int tvAddress = 2131300856;
    public static int tvAppealImage = 2131300858;
    public static int tvBack = 2131300859;
    public static int tvBalance = 2131300860;
    public static int tvCall = 2131300863;
    public static int tvCarModel = 2131300867;
    public static int tvCarNum = 2131300868;
    public static int tvDeposit = 2131300878;
    public static int tvDistance = 2131300881;
    public static int tvFreight = 2131300888;
    public static int tvLoad = 2131300900;
    public static int tvLoadAddress = 2131300901;
    public static int tvLoadDetail = 2131300902;
    public static int tvLoadImage = 2131300903;
    public static int tvLoadState = 2131300904;
    public static int tvLoadTime = 2131300905;
    public static int tvLoadWeight = 2131300906;
    public static int tvLoanPrepayAmount = 2131300907;
    /**
     * tvName (2131300911) and tv_name (2131301130) are far apart in value, and the same pattern
     * holds for tvTime and tv_time and for tvRoute and tv_route.
     */
    public static int tvName = 2131300911;
    public static int tvNumber = 2131300913;
    public static int tvOil = 2131300914;
    public static int tvOilAmount = 2131300915;
    public static int tvOilFee = 2131300916;
    public static int tvOperate = 2131300920;
    public static int tvOrderType = 2131300924;
    public static int tvPrice = 2131300938;
    public static int tvProportion = 2131300939;
    public static int tvReason = 2131300941;
    public static int tvRequire = 2131300943;
    public static int tvRestDriverCashAmount = 2131300944;
    public static int tvRoute = 2131300945;
    public static int tvServiceFee = 2131300946;
    public static int tvState = 2131300949;
    public static int tvSubmit = 2131300952;
    public static int tvSuggest = 2131300955;
    public static int tvTime = 2131300958;
    public static int tvTip = 2131300959;
    public static int tvTitle = 2131300960;
    public static int tvTotalPrice = 2131300962;
    public static int tvType = 2131300966;
    /**
     * tvUnLoadTime (2131300967) and tvUnloadTime (2131300974) differ only in the case of one
     * letter; the upper-case 'L' sorts first, and each name identifies its own element.
     */
    public static int tvUnLoadTime = 2131300967;
    public static int tvUnload = 2131300969;
    public static int tvUnloadAddress = 2131300970;
    public static int tvUnloadDetail = 2131300971;
    public static int tvUnloadImage = 2131300972;
    public static int tvUnloadState = 2131300973;
    public static int tvUnloadTime = 2131300974;
    public static int tvUnloadWeight = 2131300975;
    public static int tvWaybillDetail = 2131300979;
    public static int tvWaybillNo = 2131300980;
    public static int tv_actual_cost = 2131300987;
    public static int tv_area = 2131301003;
    public static int tv_belong_project = 2131301007;
    public static int tv_car_info_title = 2131301011;
    public static int tv_car_length_requirement = 2131301012;
    public static int tv_car_time = 2131301015;
    public static int tv_company_name = 2131301025;
    public static int tv_driver_charge = 2131301046;
    public static int tv_driver_collection_remark = 2131301048;
    public static int tv_estimate_per_car = 2131301053;
    public static int tv_estimate_price = 2131301054;
    public static int tv_filter = 2131301056;
    public static int tv_filter_number = 2131301057;
    public static int tv_good_type = 2131301066;
    public static int tv_goods_price = 2131301067;
    public static int tv_goods_type = 2131301068;
    public static int tv_goods_weight = 2131301069;
    public static int tv_maximum_vehicle_load = 2131301090;
    public static int tv_model_requirements = 2131301125;
    public static int tv_name = 2131301130;
    public static int tv_phone = 2131301148;
    public static int tv_place = 2131301149;
    public static int tv_platform_charge = 2131301150;
    public static int tv_remark = 2131301161;
    public static int tv_route = 2131301177;
    public static int tv_route_label = 2131301178;
    public static int tv_rule_type = 2131301179;
    public static int tv_scheduler = 2131301181;
    public static int tv_sender = 2131301185;
    public static int tv_sender_tel = 2131301186;
    public static int tv_service_charge = 2131301187;
    public static int tv_source_type = 2131301195;
    public static int tv_supply_name = 2131301199;
    public static int tv_time = 2131301206;
    public static int tv_time_price = 2131301207;
    public static int tv_trans_price = 2131301212;
    public static int tv_waybill_no = 2131301242;
    public static int tv_weight = 2131301244;
    public static int type = 2131301276;
    public static int type_private = 2131301279;
    public static int type_public = 2131301280;
    public static int union_dynamic_recycler_layout = 2131301288;
    public static int union_settings = 2131301289;
    public static int unit = 2131301290;
    public static int unit_head = 2131301291;
    public static int unit_price = 2131301292;
    public static int unload_info = 2131301294;
    public static int unloadingAddress = 2131301295;
    public static int unloadingAddressDescription = 2131301296;
    public static int unloadingAddressName = 2131301297;
    public static int unloadingDistance = 2131301298;
    public static int up_action_add = 2131301300;
    public static int up_add_layout = 2131301301;
    public static int up_layout = 2131301302;
    public static int value = 2131301357;
    public static int vehicle = 2131301358;
    public static int vehicleType = 2131301373;
    public static int viewLine = 2131301384;
    /**
     * viewLine2 (2131301385) directly follows viewLine (2131301384), and view_consignor_name
     * follows at 2131301388 because '_' sorts after '2'.
     */
    public static int viewLine2 = 2131301385;
    public static int view_consignor_name = 2131301388;
    public static int view_create_time = 2131301389;
    public static int view_good_type = 2131301393;
    public static int view_pager = 2131301398;
    public static int view_remark = 2131301399;
    public static int view_source_company = 2131301400;
    public static int view_source_num = 2131301401;
    public static int view_source_type = 2131301402;
    public static int view_top = 2131301405;
    public static int vp_type_content = 2131301432;
    public static int waybill = 2131301444;
    public static int waybillInfo = 2131301446;
    public static int waybillNumber = 2131301448;
    public static int weight = 2131301453;
    public static int weight_head = 2131301454;
    /**
     * weight_limit (2131301455) and weight_un_limit (2131301458) are distinct identifiers despite
     * the shared prefix.
     */
    public static int weight_limit = 2131301455;
    public static int weight_line = 2131301456;
    public static int weight_per_carry = 2131301457;
    /**
     * weight_un_limit holds the highest value in this class, 2131301458, which follows from its
     * place last in name order.
     */
    public static int weight_un_limit = 2131301458;

    private R$id() {
    }
}
