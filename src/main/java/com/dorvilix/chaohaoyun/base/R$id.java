/*
 * Holds a fixed table of named int identifiers, one public static field per name. The static
 * initializer at the bottom fills every field with a literal the first time the class is used.
 * Nothing computes these numbers and no method reads or changes them afterwards, so callers only
 * ever use the fields as opaque keys compared with ==. The fields are static but not final, so
 * they are not compile-time constants: every read goes through this class at run time instead of
 * being copied into the caller, and a value cannot serve as a case label in a switch.
 */
package com.dorvilix.chaohaoyun.base;

/**
 * Declared final with only a private constructor, so the class is never subclassed or
 * instantiated; all access is through its static fields.
 */
public final class R$id {
  /**
   * Fields are declared without initializers, so each holds the default 0 until the static block
   * runs. Java initializes the class before any outside read of a field completes, so ordinary
   * callers always see the assigned value. Because the block never assigns 0 or a negative number,
   * a caller can use 0 or -1 as a "no id" sentinel without colliding with any field here.
   */
  public static int Bitmap;

  /**
   * Values rise in the same order as the names are spelled, with capitalised names first. Bitmap
   * gets the smallest value, 2131296263, and the last lowercase name ends the table at 2131301442.
   */
  public static int Circle;

  public static int OriginalText;

  public static int StyleDefault;

  public static int StyleOneself;

  public static int StyleUnderLine;

  /**
   * Differs from the lowercase field text only by case. Java treats the two as separate fields
   * with unrelated values, 2131296283 here and 2131300728 for text, so mixing them up silently
   * points at a different id without any compile error.
   */
  public static int Text;

  /**
   * First lowercase name, so its value 2131296287 is larger than every capitalised name before it,
   * even though it comes after them alphabetically only when case is ignored.
   */
  public static int abandonReceiveBtn;

  /**
   * A shared prefix gives no numeric link between fields. action is 2131296322 and action_cancel
   * is 2131296341, so code must never derive one prefix member from another by adding an offset.
   */
  public static int action;

  public static int action_cancel;

  public static int action_confirm;

  public static int action_ic;

  public static int action_layout;

  public static int addNoteContent;

  public static int addNoteTitle;

  public static int agree;

  public static int agreement;

  /**
   * These five take consecutive values, 2131296534 for applyDialogButtonLayout through 2131296538
   * for applyDialogTitle. The run follows spelling, which is why the button layout sits before
   * Cancel and Confirm.
   */
  public static int applyDialogButtonLayout;

  public static int applyDialogCancel;

  public static int applyDialogConfirm;

  public static int applyDialogContent;

  public static int applyDialogTitle;

  public static int back;

  public static int barTitle;

  public static int barrier;

  /**
   * These five take consecutive values from 2131296588 to 2131296592. The two numbered suggest
   * fields, 2131296589 and 2131296590, sort by their digit, and SuggestPrice follows them because
   * "P" sorts after "2".
   */
  public static int biddingDialogInput;

  public static int biddingDialogSuggest1;

  public static int biddingDialogSuggest2;

  public static int biddingDialogSuggestPrice;

  public static int biddingDialogTitle;

  public static int bottom;

  public static int bottom_line;

  public static int bottom_popup_window_cancel;

  public static int bottom_popup_window_rv;

  public static int btnAccept;

  public static int btnContainerCancel;

  public static int btnContainerLoad;

  public static int btnContainerLoadVoucher;

  public static int btnContainerUnload;

  public static int btnFocus;

  public static int btnGiveUp;

  public static int btnSendSms;

  public static int btnSubmit;

  /**
   * btn_0 through btn_9 hold the unbroken run 2131296634 to 2131296643, so btn_0 + 7 equals btn_7
   * (2131296634 + 7 = 2131296641). Any code that maps a digit to one of these ids by adding to
   * btn_0 depends on that run staying consecutive.
   */
  public static int btn_0;

  public static int btn_1;

  public static int btn_2;

  public static int btn_3;

  public static int btn_4;

  public static int btn_5;

  public static int btn_6;

  public static int btn_7;

  public static int btn_8;

  public static int btn_9;

  /**
   * btn_action (2131296645) lies outside the btn_0..btn_9 run, so a range test from btn_0 to btn_9
   * never matches it.
   */
  public static int btn_action;

  /**
   * btn_del and btn_dot are adjacent to each other (2131296652, 2131296653) but not to btn_9
   * (2131296643). A check for "any digit" built on the btn_0 to btn_9 range therefore excludes
   * both.
   */
  public static int btn_del;

  public static int btn_dot;

  /**
   * Value order follows spelling, not meaning. btn_first 2131296657 and btn_fourth 2131296658 come
   * before btn_second 2131296666 and btn_third 2131296667, so the four cannot be walked in numeric
   * order as first, second, third, fourth.
   */
  public static int btn_first;

  public static int btn_fourth;

  public static int btn_notification_confirm_sure;

  public static int btn_notification_update_cancel;

  public static int btn_second;

  public static int btn_third;

  /**
   * btn_unit_1 and btn_unit_2 are adjacent (2131296670, 2131296671). Their digits order them, but
   * as everywhere here, only the exact field should be used as a key.
   */
  public static int btn_unit_1;

  public static int btn_unit_2;

  public static int btn_update_cancel;

  public static int btn_update_sure;

  public static int cancel;

  public static int category_check;

  public static int category_check_root;

  public static int category_label;

  public static int cbReminder;

  public static int cb_bank_card;

  /**
   * Like left, right, top, bottom, start, end and the fill fields, center is an ordinary entry in
   * this one table and gets its own distinct value, 2131296722. Comparing a view id against it
   * never matches another field here.
   */
  public static int center;

  public static int center_horizontal;

  public static int center_vertical;

  public static int change_password_confirm_btn;

  public static int change_password_confirm_input_label;

  public static int change_password_new_input_label;

  public static int change_password_new_input_layout;

  public static int change_password_old_input_label;

  public static int change_password_tip;

  public static int cl_driver_info;

  /**
   * Being public, static and non-final, each field is read fresh on every access. A switch over
   * ids in another class cannot use it as a case label, so such code compares with if/else chains
   * or a map instead.
   */
  public static int common_address;

  public static int common_ask_dialog_button_line;

  public static int common_ask_dialog_cancel;

  public static int common_ask_dialog_confirm;

  public static int common_ask_dialog_title;

  public static int common_ask_dialog_title_line;

  public static int common_empty_tip;

  public static int common_toolbar;

  public static int composeView;

  public static int contact_label;

  public static int contact_phone_label;

  public static int container;

  /**
   * Several fields share the word content: content, tv_content, tvContent, ll_content, llContent,
   * et_content, fcv_content, rv_content and rvContent. All nine have different values, so the
   * exact spelling, underscore and case included, decides which id a caller gets.
   */
  public static int content;

  /**
   * custom_key_board and custom_key_board_confirm are adjacent, 2131296876 and 2131296877. The
   * confirm field sorts right after because it only extends the shorter name.
   */
  public static int custom_key_board;

  public static int custom_key_board_confirm;

  public static int defaultVehicleIcon;

  public static int defaultVehicleLicensePlate;

  public static int defaultVehicleStatus;

  public static int defaultVehicleStatusCb;

  public static int default_vehicle_change_vehicle;

  public static int default_vehicle_close;

  public static int default_vehicle_confirm;

  public static int default_vehicle_info_layout;

  public static int default_vehicle_root;

  public static int default_vehicle_title;

  public static int des;

  public static int dialog_identity_qr_code_img_root;

  public static int dialog_qr_code_close;

  public static int dialog_view_image_close;

  public static int dialog_view_image_img;

  public static int dispatch_list_refresh;

  public static int dispatch_list_search_edit;

  public static int dispatch_list_search_layout;

  public static int door_plate;

  /**
   * The ten driver_select_ fields take the consecutive run 2131297126 to 2131297135 in spelling
   * order, from already_select_title up to toolbar.
   */
  public static int driver_select_already_select_title;

  public static int driver_select_confirm_btn;

  public static int driver_select_cooperation_select_title;

  public static int driver_select_layout;

  public static int driver_select_list;

  public static int driver_select_list_cooperation;

  public static int driver_select_search_edit;

  public static int driver_select_search_layout;

  public static int driver_select_search_result;

  public static int driver_select_toolbar;

  public static int drop_layout;

  public static int drop_select;

  public static int editText;

  public static int empty;

  public static int empty_focused_source_add_btn;

  public static int empty_focused_source_tip;

  public static int empty_layout_img;

  public static int end;

  public static int etPartyRelationPartyMember;

  public static int etPartyRelationProbationary;

  public static int etSms;

  public static int et_content;

  public static int et_password;

  public static int fcv_content;

  public static int fill;

  public static int fill_horizontal;

  public static int fill_vertical;

  public static int focused_source_empty_category;

  public static int focused_source_load_icon;

  public static int focused_source_load_label;

  public static int focused_source_load_layout;

  public static int focused_source_unload_icon;

  public static int focused_source_unload_label;

  public static int font_awesome;

  public static int fragment_expenses_accounting_root;

  public static int guideline;

  /**
   * The five hlklib_clear_edit_text_ fields take consecutive values 2131297471 to 2131297475 in
   * spelling order: clear, counter, eye, text and then unknow.
   */
  public static int hlklib_clear_edit_text_clear;

  public static int hlklib_clear_edit_text_counter;

  public static int hlklib_clear_edit_text_eye;

  public static int hlklib_clear_edit_text_text;

  public static int hlklib_clear_edit_text_unknow;

  public static int ic_drop;

  public static int ic_head;

  public static int icon;

  public static int iconCheck;

  public static int icon_car;

  public static int icon_connection_line;

  public static int icon_font;

  public static int icon_loading;

  public static int icon_moon;

  public static int icon_phone;

  public static int icon_unload;

  public static int image;

  public static int img_view_cym;

  public static int includeDriving;

  public static int includeIdentityCard;

  public static int includeTransport;

  public static int includeValidateQualification;

  public static int includeVehicle;

  public static int input_suffix;

  public static int input_value;

  public static int itemLine;

  public static int itemSourceCompatibility;

  public static int itemSourceCompatibilityValue;

  /**
   * The itemSourceList fields run consecutively from 2131297631 (AddressInfo) to 2131297652
   * (UnloadingIcon) and are followed directly by the itemSourceLoading and itemSourceUnloading
   * fields, because the shorter prefix sorts first.
   */
  public static int itemSourceListAddressInfo;

  public static int itemSourceListBlueLine;

  public static int itemSourceListContact;

  public static int itemSourceListContactShipper;

  public static int itemSourceListCount;

  public static int itemSourceListEvaluation;

  public static int itemSourceListFocused;

  public static int itemSourceListGoodsInfo;

  public static int itemSourceListGoodsName;

  public static int itemSourceListGoodsTime;

  public static int itemSourceListLoadingIcon;

  public static int itemSourceListReceive;

  public static int itemSourceListReleaseTime;

  public static int itemSourceListShipperAvatar;

  public static int itemSourceListShipperLayout;

  public static int itemSourceListShipperName;

  public static int itemSourceListSplit;

  public static int itemSourceListSplitLine;

  public static int itemSourceListTag;

  public static int itemSourceListTaking;

  public static int itemSourceListTitleLayout;

  public static int itemSourceListUnloadingIcon;

  public static int itemSourceLoadingAddressDetail;

  public static int itemSourceLoadingAddressName;

  public static int itemSourcePrice;

  public static int itemSourceUnloadingAddressDetail;

  public static int itemSourceUnloadingAddressName;

  public static int item_bottom_popup_option_btn;

  /**
   * Like every field here, this holds a resource id, which is the kind of key View.setTag(int,
   * Object) accepts. An arbitrary literal in its place would be rejected by that call with an
   * IllegalArgumentException.
   */
  public static int item_click_view_tag_id;

  public static int item_count_down_tag_id;

  public static int item_delete_picture_button;

  public static int item_driver_info_cooperation;

  public static int item_driver_info_history;

  public static int item_driver_info_history_line;

  public static int item_driver_info_layout;

  public static int item_driver_info_score;

  public static int item_driver_info_score_line;

  public static int item_driver_line;

  public static int item_driver_name;

  public static int item_driver_phone;

  public static int item_driver_portrait;

  public static int item_driver_status;

  public static int item_focused_owner_cancel;

  public static int item_focused_owner_name;

  public static int item_history_account;

  public static int item_history_account_delete;

  public static int item_running_goods_error_tip;

  public static int item_take_picture_button;

  /**
   * ivClose (2131297737) and iv_close (2131297784) are separate ids. Camel-case names sort before
   * the underscore forms here because "C" precedes "_" in character order.
   */
  public static int ivClose;

  public static int ivContainer;

  public static int ivImage;

  public static int ivTake;

  public static int iv_ad_logo;

  public static int iv_close;

  public static int iv_start;

  /**
   * Steps between neighbouring values are not uniform. iv_start is 2131297870 and label is
   * 2131298607, a jump of 737, so no field's value can be predicted from its position in this
   * list.
   */
  public static int label;

  public static int label_address;

  public static int label_name;

  public static int label_release;

  public static int label_source_type;

  public static int label_start;

  public static int layoutPartyMemberDetail;

  public static int layoutProbationaryDetail;

  public static int layout_empty_category_text;

  public static int layout_empty_go_2_search;

  public static int layout_empty_tip;

  public static int layout_goods_voucher_content;

  public static int layout_goods_voucher_determine;

  public static int layout_goods_voucher_remark;

  public static int layout_goods_voucher_toolbar;

  public static int layout_goods_waste_voucher_determine;

  public static int layout_goods_waste_voucher_remark;

  public static int layout_goods_waste_voucher_toolbar;

  /**
   * left 2131298684, right 2131299852, top 2131300779 and bottom 2131296595 fall far apart because
   * they sort by spelling. Code must name each one; it cannot step from one side to the next.
   */
  public static int left;

  public static int line1;

  public static int linear;

  public static int llContent;

  public static int ll_bottom;

  public static int ll_car;

  public static int ll_content;

  public static int ll_load_address;

  public static int ll_source_type;

  public static int ll_time;

  public static int ll_unload_address;

  public static int load_operate;

  public static int loading_indicator;

  public static int mapBottomSheetMainMissingConfirm;

  public static int mapBottomSheetMainMissingTip;

  public static int mapBottomSheetMainTopLine;

  public static int material;

  public static int material_icon;

  public static int media_container;

  public static int medium_empty_tv;

  public static int menuClose;

  public static int menuRight;

  public static int nav_host_fragment;

  public static int new_icon_font;

  public static int notification_ll_content;

  public static int number;

  public static int option_select_confirm_button;

  public static int password;

  public static int periodTimePickerCancel;

  public static int periodTimePickerConfirm;

  /**
   * The twelve periodTimePicker fields hold the unbroken run 2131299632 (Cancel) to 2131299643
   * (Year). Day, Month and Year are not adjacent in that run because Prefix, Split, Suffix, Tip,
   * Title and the two Wheel fields sort between them.
   */
  public static int periodTimePickerDay;

  public static int periodTimePickerMonth;

  public static int periodTimePickerPrefix;

  public static int periodTimePickerSplit;

  public static int periodTimePickerSuffix;

  public static int periodTimePickerTip;

  public static int periodTimePickerTitle;

  public static int periodTimePickerWheelLayout;

  public static int periodTimePickerWheelTitle;

  public static int periodTimePickerYear;

  public static int phone;

  public static int preview;

  public static int progress;

  public static int r_icon;

  public static int r_sub_title;

  public static int r_suffix;

  public static int r_title;

  public static int r_value;

  public static int rbMasses;

  public static int rbPartyMember;

  public static int rbProbationaryMember;

  public static int receiveDialogTip;

  public static int receiveDialogTitle;

  /**
   * recyclerView (2131299823) differs from rvContent, rv_content and the prefixed recycler fields,
   * so a caller must pick the exact field that matches the layout being looked up.
   */
  public static int recyclerView;

  public static int rgPartyQuestion;

  public static int right;

  public static int round;

  /**
   * rvContent 2131300003 and rv_content 2131300010 differ by case and underscore only, yet are
   * distinct keys. Passing one where the other is meant finds a different view, or no view at all.
   */
  public static int rvContent;

  public static int rv_content;

  public static int rv_tag;

  public static int search_goods_owner_confirm;

  public static int search_goods_owner_edit;

  public static int search_goods_owner_recycler;

  public static int select;

  public static int selected;

  /**
   * The sil_ fields rise with their names but not always by one. sil_unload_address is 2131300513
   * and sil_unload_time is 2131300516, so a sil_ id cannot be computed from its neighbour.
   */
  public static int sil_car;

  public static int sil_card_view_1;

  public static int sil_card_view_2;

  public static int sil_card_view_3;

  public static int sil_card_view_4;

  public static int sil_loading_address;

  public static int sil_loading_time;

  public static int sil_pic_rv;

  public static int sil_pic_rv_label;

  public static int sil_type;

  public static int sil_unload_address;

  public static int sil_unload_time;

  public static int sil_weight;

  public static int smsTip;

  public static int source_address_exchange_toggle;

  public static int source_category_label;

  public static int source_category_layout;

  public static int source_category_line;

  public static int source_category_recycler;

  public static int source_category_vertical_line;

  /**
   * The source_focused_ fields form the consecutive run 2131300579 to 2131300597, in spelling
   * order from address_label to unload_address_value.
   */
  public static int source_focused_address_label;

  public static int source_focused_address_layout;

  public static int source_focused_address_vertical_line;

  public static int source_focused_category_display_toggle;

  public static int source_focused_goods_owner;

  public static int source_focused_goods_owner_cancel_btn;

  public static int source_focused_load_address_label;

  public static int source_focused_load_address_line;

  public static int source_focused_load_address_value;

  public static int source_focused_owner_recycler_view;

  public static int source_focused_save;

  public static int source_focused_source_display_toggle;

  public static int source_focused_source_label;

  public static int source_focused_source_layout;

  public static int source_focused_source_line;

  public static int source_focused_source_vertical_line;

  public static int source_focused_unload_address_label;

  public static int source_focused_unload_address_line;

  public static int source_focused_unload_address_value;

  public static int space_lb;

  public static int square;

  public static int start;

  public static int stillReceiveBtn;

  public static int sub_name;

  public static int system;

  public static int text;

  /**
   * title (2131300761), tvTitle (2131300960) and tv_title (2131301209) are three unrelated keys.
   * The same holds for the other tvXxx and tv_xxx pairs below, such as tvCancel 2131300865 against
   * tv_cancel 2131301008.
   */
  public static int title;

  public static int titleLayout;

  public static int toLoading;

  public static int toLoadingDistance;

  public static int toolbar;

  public static int top;

  public static int tvBack;

  public static int tvCancel;

  public static int tvConfirm;

  public static int tvContent;

  public static int tvDate;

  public static int tvError;

  public static int tvForget;

  public static int tvHint;

  public static int tvImage;

  public static int tvInfo;

  public static int tvJoinPartyTimePartyMember;

  public static int tvJoinPartyTimeProbationary;

  public static int tvLabel;

  public static int tvName;

  public static int tvNum;

  public static int tvOpen;

  public static int tvPartyQuestionTitle;

  public static int tvPermissionContent;

  public static int tvPermissionTitle;

  public static int tvPositiveDatePartyMember;

  public static int tvStatus;

  public static int tvSubmitPartyQuestion;

  public static int tvTime;

  public static int tvTip;

  public static int tvTitle;

  public static int tvUnitPrice;

  public static int tvWaybillNo;

  public static int tvWaybillNum;

  public static int tv_cancel;

  public static int tv_car;

  public static int tv_car_capacity;

  public static int tv_car_num;

  public static int tv_confirm;

  public static int tv_content;

  public static int tv_count;

  public static int tv_driver_name;

  public static int tv_driver_score;

  public static int tv_hint;

  public static int tv_label;

  public static int tv_load_address;

  public static int tv_loading_area;

  public static int tv_loading_place;

  public static int tv_loading_time;

  public static int tv_max;

  public static int tv_multi_good;

  public static int tv_multi_loading;

  public static int tv_multi_unload;

  public static int tv_notification_version;

  public static int tv_notification_version_content;

  public static int tv_out_car_time;

  public static int tv_price;

  public static int tv_project;

  public static int tv_related_waybill;

  public static int tv_release;

  public static int tv_remark;

  public static int tv_right_text;

  public static int tv_source_type;

  public static int tv_status;

  public static int tv_status_layout;

  public static int tv_time;

  public static int tv_title;

  public static int tv_type;

  public static int tv_unit;

  public static int tv_unload_address;

  public static int tv_unload_area;

  public static int tv_unload_place;

  public static int tv_value;

  public static int tv_version;

  public static int tv_version_content;

  public static int unbinding;

  public static int validMessageLayout;

  public static int value;

  public static int view_divider;

  public static int visiblePassword;

  /**
   * The digit in a name says nothing about its value. voucher_card_view_1 and voucher_card_view_4
   * are adjacent, 2131301416 and 2131301417.
   */
  public static int voucher_card_view_1;

  public static int voucher_card_view_4;

  public static int voucher_load_address;

  public static int voucher_pic_rv;

  public static int voucher_pic_rv_label;

  public static int voucher_project;

  public static int voucher_shipment_car;

  public static int voucher_waste_address;

  public static int voucher_waste_load_time;

  public static int voucher_waste_load_weight;

  public static int voucher_waste_load_weight_layout;

  public static int voucher_waste_type;

  public static int voucher_waste_unload_time;

  public static int voucher_waste_unload_weight;

  public static int waste_residue_load_type;

  public static int waste_residue_load_type_card;

  public static int waste_residue_project_member;

  public static int waste_select_common_label;

  public static int waste_select_common_recycler;

  public static int waste_select_last_checkbox;

  public static int waste_select_last_label;

  public static int waste_select_last_layout;

  /**
   * With no other constructor, nothing outside the class can create an instance. Every use goes
   * through static field access, which triggers the static block below on first touch.
   */
  private R$id() {}

  static {
    // The block runs once, when the JVM initializes the class, and assigns fields in textual
    // order. No assignment reads another field, so reordering lines changes nothing. A field left
    // out of the block keeps the default 0.
    Bitmap = 2131296263;
    Circle = 2131296266;
    OriginalText = 2131296270;
    StyleDefault = 2131296278;
    StyleOneself = 2131296279;
    StyleUnderLine = 2131296280;
    Text = 2131296283;
    abandonReceiveBtn = 2131296287;
    // Reading any one field, such as this one, runs the whole block, so all fields are set
    // together. No caller ever sees a partly filled table outside of recursive initialization.
    action = 2131296322;
    action_cancel = 2131296341;
    action_confirm = 2131296344;
    action_ic = 2131296354;
    action_layout = 2131296356;
    addNoteContent = 2131296380;
    addNoteTitle = 2131296381;
    agree = 2131296418;
    agreement = 2131296419;
    applyDialogButtonLayout = 2131296534;
    applyDialogCancel = 2131296535;
    applyDialogConfirm = 2131296536;
    applyDialogContent = 2131296537;
    applyDialogTitle = 2131296538;
    back = 2131296563;
    barTitle = 2131296574;
    barrier = 2131296577;
    biddingDialogInput = 2131296588;
    biddingDialogSuggest1 = 2131296589;
    biddingDialogSuggest2 = 2131296590;
    biddingDialogSuggestPrice = 2131296591;
    biddingDialogTitle = 2131296592;
    bottom = 2131296595;
    bottom_line = 2131296610;
    bottom_popup_window_cancel = 2131296612;
    bottom_popup_window_rv = 2131296613;
    btnAccept = 2131296619;
    btnContainerCancel = 2131296624;
    btnContainerLoad = 2131296625;
    btnContainerLoadVoucher = 2131296626;
    btnContainerUnload = 2131296627;
    btnFocus = 2131296628;
    btnGiveUp = 2131296630;
    btnSendSms = 2131296632;
    btnSubmit = 2131296633;
    // Adding to any value here works only within a short range. The values sit close to
    // Integer.MAX_VALUE (2147483647); for example, Bitmap + Bitmap = 4262592526 exceeds int and
    // wraps to a negative number. Digit lookups like btn_0 + 9 = 2131296643 stay well within
    // range.
    btn_0 = 2131296634;
    btn_1 = 2131296635;
    btn_2 = 2131296636;
    btn_3 = 2131296637;
    btn_4 = 2131296638;
    btn_5 = 2131296639;
    btn_6 = 2131296640;
    btn_7 = 2131296641;
    btn_8 = 2131296642;
    btn_9 = 2131296643;
    btn_action = 2131296645;
    btn_del = 2131296652;
    btn_dot = 2131296653;
    btn_first = 2131296657;
    btn_fourth = 2131296658;
    btn_notification_confirm_sure = 2131296661;
    btn_notification_update_cancel = 2131296662;
    btn_second = 2131296666;
    btn_third = 2131296667;
    btn_unit_1 = 2131296670;
    btn_unit_2 = 2131296671;
    btn_update_cancel = 2131296673;
    btn_update_sure = 2131296674;
    cancel = 2131296687;
    category_check = 2131296708;
    category_check_root = 2131296709;
    category_label = 2131296710;
    cbReminder = 2131296716;
    cb_bank_card = 2131296718;
    // Because center_horizontal (2131296724) and center_vertical (2131296725) sit near center but
    // not next to it, an equality test against center never matches either of them.
    center = 2131296722;
    center_horizontal = 2131296724;
    center_vertical = 2131296725;
    change_password_confirm_btn = 2131296730;
    change_password_confirm_input_label = 2131296731;
    change_password_new_input_label = 2131296732;
    change_password_new_input_layout = 2131296733;
    change_password_old_input_label = 2131296734;
    change_password_tip = 2131296735;
    cl_driver_info = 2131296756;
    common_address = 2131296790;
    common_ask_dialog_button_line = 2131296791;
    common_ask_dialog_cancel = 2131296792;
    common_ask_dialog_confirm = 2131296793;
    common_ask_dialog_title = 2131296794;
    common_ask_dialog_title_line = 2131296795;
    common_empty_tip = 2131296796;
    common_toolbar = 2131296804;
    composeView = 2131296827;
    contact_label = 2131296835;
    contact_phone_label = 2131296836;
    container = 2131296837;
    content = 2131296843;
    custom_key_board = 2131296876;
    custom_key_board_confirm = 2131296877;
    defaultVehicleIcon = 2131296888;
    defaultVehicleLicensePlate = 2131296889;
    defaultVehicleStatus = 2131296890;
    defaultVehicleStatusCb = 2131296891;
    default_vehicle_change_vehicle = 2131296893;
    default_vehicle_close = 2131296894;
    default_vehicle_confirm = 2131296895;
    default_vehicle_info_layout = 2131296896;
    default_vehicle_root = 2131296897;
    default_vehicle_title = 2131296898;
    des = 2131296913;
    dialog_identity_qr_code_img_root = 2131296963;
    dialog_qr_code_close = 2131296964;
    dialog_view_image_close = 2131296972;
    dialog_view_image_img = 2131296973;
    dispatch_list_refresh = 2131296981;
    dispatch_list_search_edit = 2131296982;
    dispatch_list_search_layout = 2131296983;
    door_plate = 2131297087;
    driver_select_already_select_title = 2131297126;
    driver_select_confirm_btn = 2131297127;
    driver_select_cooperation_select_title = 2131297128;
    driver_select_layout = 2131297129;
    driver_select_list = 2131297130;
    driver_select_list_cooperation = 2131297131;
    driver_select_search_edit = 2131297132;
    driver_select_search_layout = 2131297133;
    driver_select_search_result = 2131297134;
    driver_select_toolbar = 2131297135;
    drop_layout = 2131297138;
    drop_select = 2131297139;
    editText = 2131297152;
    empty = 2131297158;
    empty_focused_source_add_btn = 2131297159;
    empty_focused_source_tip = 2131297160;
    empty_layout_img = 2131297161;
    end = 2131297163;
    etPartyRelationPartyMember = 2131297181;
    etPartyRelationProbationary = 2131297182;
    etSms = 2131297189;
    et_content = 2131297191;
    et_password = 2131297195;
    fcv_content = 2131297223;
    fill = 2131297240;
    fill_horizontal = 2131297244;
    fill_vertical = 2131297245;
    focused_source_empty_category = 2131297314;
    focused_source_load_icon = 2131297316;
    focused_source_load_label = 2131297317;
    focused_source_load_layout = 2131297318;
    focused_source_unload_icon = 2131297319;
    focused_source_unload_label = 2131297320;
    font_awesome = 2131297322;
    fragment_expenses_accounting_root = 2131297339;
    guideline = 2131297374;
    hlklib_clear_edit_text_clear = 2131297471;
    hlklib_clear_edit_text_counter = 2131297472;
    hlklib_clear_edit_text_eye = 2131297473;
    hlklib_clear_edit_text_text = 2131297474;
    hlklib_clear_edit_text_unknow = 2131297475;
    ic_drop = 2131297486;
    ic_head = 2131297487;
    icon = 2131297488;
    iconCheck = 2131297489;
    icon_car = 2131297494;
    icon_connection_line = 2131297496;
    icon_font = 2131297497;
    icon_loading = 2131297500;
    icon_moon = 2131297501;
    icon_phone = 2131297503;
    icon_unload = 2131297506;
    image = 2131297542;
    img_view_cym = 2131297559;
    includeDriving = 2131297565;
    includeIdentityCard = 2131297566;
    includeTransport = 2131297567;
    includeValidateQualification = 2131297568;
    includeVehicle = 2131297569;
    input_suffix = 2131297590;
    input_value = 2131297591;
    itemLine = 2131297628;
    itemSourceCompatibility = 2131297629;
    itemSourceCompatibilityValue = 2131297630;
    itemSourceListAddressInfo = 2131297631;
    itemSourceListBlueLine = 2131297632;
    itemSourceListContact = 2131297633;
    itemSourceListContactShipper = 2131297634;
    itemSourceListCount = 2131297635;
    itemSourceListEvaluation = 2131297636;
    itemSourceListFocused = 2131297637;
    itemSourceListGoodsInfo = 2131297638;
    itemSourceListGoodsName = 2131297639;
    itemSourceListGoodsTime = 2131297640;
    itemSourceListLoadingIcon = 2131297641;
    itemSourceListReceive = 2131297642;
    itemSourceListReleaseTime = 2131297643;
    itemSourceListShipperAvatar = 2131297644;
    itemSourceListShipperLayout = 2131297645;
    itemSourceListShipperName = 2131297646;
    itemSourceListSplit = 2131297647;
    itemSourceListSplitLine = 2131297648;
    itemSourceListTag = 2131297649;
    itemSourceListTaking = 2131297650;
    itemSourceListTitleLayout = 2131297651;
    itemSourceListUnloadingIcon = 2131297652;
    itemSourceLoadingAddressDetail = 2131297653;
    itemSourceLoadingAddressName = 2131297654;
    itemSourcePrice = 2131297655;
    itemSourceUnloadingAddressDetail = 2131297656;
    itemSourceUnloadingAddressName = 2131297657;
    item_bottom_popup_option_btn = 2131297674;
    item_click_view_tag_id = 2131297675;
    item_count_down_tag_id = 2131297688;
    item_delete_picture_button = 2131297689;
    item_driver_info_cooperation = 2131297690;
    item_driver_info_history = 2131297691;
    item_driver_info_history_line = 2131297692;
    item_driver_info_layout = 2131297693;
    item_driver_info_score = 2131297694;
    item_driver_info_score_line = 2131297695;
    item_driver_line = 2131297696;
    item_driver_name = 2131297697;
    item_driver_phone = 2131297698;
    item_driver_portrait = 2131297699;
    item_driver_status = 2131297700;
    item_focused_owner_cancel = 2131297704;
    item_focused_owner_name = 2131297705;
    item_history_account = 2131297714;
    item_history_account_delete = 2131297715;
    item_running_goods_error_tip = 2131297729;
    item_take_picture_button = 2131297732;
    ivClose = 2131297737;
    ivContainer = 2131297740;
    ivImage = 2131297746;
    ivTake = 2131297756;
    iv_ad_logo = 2131297764;
    iv_close = 2131297784;
    iv_start = 2131297870;
    // The jump from iv_start 2131297870 to label 2131298607 shows that the numbers increase
    // strictly but not evenly. Uniqueness is the only property callers can count on across the
    // whole table.
    label = 2131298607;
    label_address = 2131298631;
    label_name = 2131298642;
    label_release = 2131298644;
    label_source_type = 2131298648;
    label_start = 2131298649;
    layoutPartyMemberDetail = 2131298655;
    layoutProbationaryDetail = 2131298656;
    layout_empty_category_text = 2131298662;
    layout_empty_go_2_search = 2131298663;
    layout_empty_tip = 2131298664;
    layout_goods_voucher_content = 2131298665;
    layout_goods_voucher_determine = 2131298666;
    layout_goods_voucher_remark = 2131298667;
    layout_goods_voucher_toolbar = 2131298668;
    layout_goods_waste_voucher_determine = 2131298669;
    layout_goods_waste_voucher_remark = 2131298670;
    layout_goods_waste_voucher_toolbar = 2131298671;
    left = 2131298684;
    line1 = 2131298697;
    linear = 2131298709;
    llContent = 2131298717;
    ll_bottom = 2131298729;
    ll_car = 2131298730;
    ll_content = 2131298736;
    ll_load_address = 2131298739;
    ll_source_type = 2131298750;
    ll_time = 2131298751;
    ll_unload_address = 2131298753;
    load_operate = 2131298768;
    loading_indicator = 2131298775;
    mapBottomSheetMainMissingConfirm = 2131299115;
    mapBottomSheetMainMissingTip = 2131299116;
    mapBottomSheetMainTopLine = 2131299117;
    material = 2131299124;
    material_icon = 2131299133;
    media_container = 2131299148;
    medium_empty_tv = 2131299149;
    menuClose = 2131299150;
    menuRight = 2131299151;
    nav_host_fragment = 2131299542;
    new_icon_font = 2131299564;
    notification_ll_content = 2131299574;
    number = 2131299585;
    option_select_confirm_button = 2131299603;
    password = 2131299623;
    periodTimePickerCancel = 2131299632;
    periodTimePickerConfirm = 2131299633;
    periodTimePickerDay = 2131299634;
    periodTimePickerMonth = 2131299635;
    periodTimePickerPrefix = 2131299636;
    periodTimePickerSplit = 2131299637;
    periodTimePickerSuffix = 2131299638;
    periodTimePickerTip = 2131299639;
    periodTimePickerTitle = 2131299640;
    periodTimePickerWheelLayout = 2131299641;
    periodTimePickerWheelTitle = 2131299642;
    periodTimePickerYear = 2131299643;
    phone = 2131299648;
    preview = 2131299661;
    progress = 2131299669;
    r_icon = 2131299798;
    r_sub_title = 2131299799;
    r_suffix = 2131299800;
    r_title = 2131299801;
    r_value = 2131299802;
    rbMasses = 2131299807;
    rbPartyMember = 2131299808;
    rbProbationaryMember = 2131299809;
    receiveDialogTip = 2131299819;
    receiveDialogTitle = 2131299820;
    recyclerView = 2131299823;
    rgPartyQuestion = 2131299850;
    right = 2131299852;
    round = 2131299971;
    rvContent = 2131300003;
    rv_content = 2131300010;
    rv_tag = 2131300018;
    search_goods_owner_confirm = 2131300390;
    search_goods_owner_edit = 2131300391;
    search_goods_owner_recycler = 2131300392;
    select = 2131300400;
    selected = 2131300408;
    sil_car = 2131300503;
    sil_card_view_1 = 2131300504;
    sil_card_view_2 = 2131300505;
    sil_card_view_3 = 2131300506;
    sil_card_view_4 = 2131300507;
    sil_loading_address = 2131300508;
    sil_loading_time = 2131300509;
    sil_pic_rv = 2131300510;
    sil_pic_rv_label = 2131300511;
    sil_type = 2131300512;
    sil_unload_address = 2131300513;
    sil_unload_time = 2131300516;
    sil_weight = 2131300518;
    smsTip = 2131300533;
    source_address_exchange_toggle = 2131300570;
    source_category_label = 2131300574;
    source_category_layout = 2131300575;
    source_category_line = 2131300576;
    source_category_recycler = 2131300577;
    source_category_vertical_line = 2131300578;
    source_focused_address_label = 2131300579;
    source_focused_address_layout = 2131300580;
    source_focused_address_vertical_line = 2131300581;
    source_focused_category_display_toggle = 2131300582;
    source_focused_goods_owner = 2131300583;
    source_focused_goods_owner_cancel_btn = 2131300584;
    source_focused_load_address_label = 2131300585;
    source_focused_load_address_line = 2131300586;
    source_focused_load_address_value = 2131300587;
    source_focused_owner_recycler_view = 2131300588;
    source_focused_save = 2131300589;
    source_focused_source_display_toggle = 2131300590;
    source_focused_source_label = 2131300591;
    source_focused_source_layout = 2131300592;
    source_focused_source_line = 2131300593;
    source_focused_source_vertical_line = 2131300594;
    source_focused_unload_address_label = 2131300595;
    source_focused_unload_address_line = 2131300596;
    source_focused_unload_address_value = 2131300597;
    space_lb = 2131300602;
    square = 2131300621;
    start = 2131300630;
    stillReceiveBtn = 2131300644;
    sub_name = 2131300660;
    system = 2131300676;
    // Paired with Text above: text is 2131300728 and Text is 2131296283. Case alone separates the
    // two keys.
    text = 2131300728;
    title = 2131300761;
    titleLayout = 2131300764;
    toLoading = 2131300771;
    toLoadingDistance = 2131300772;
    toolbar = 2131300777;
    top = 2131300779;
    tvBack = 2131300859;
    tvCancel = 2131300865;
    tvConfirm = 2131300871;
    tvContent = 2131300873;
    tvDate = 2131300875;
    tvError = 2131300884;
    tvForget = 2131300887;
    tvHint = 2131300892;
    tvImage = 2131300893;
    tvInfo = 2131300895;
    tvJoinPartyTimePartyMember = 2131300896;
    tvJoinPartyTimeProbationary = 2131300897;
    tvLabel = 2131300898;
    tvName = 2131300911;
    tvNum = 2131300912;
    tvOpen = 2131300919;
    tvPartyQuestionTitle = 2131300927;
    tvPermissionContent = 2131300930;
    tvPermissionTitle = 2131300931;
    tvPositiveDatePartyMember = 2131300935;
    tvStatus = 2131300950;
    tvSubmitPartyQuestion = 2131300953;
    tvTime = 2131300958;
    tvTip = 2131300959;
    tvTitle = 2131300960;
    tvUnitPrice = 2131300968;
    tvWaybillNo = 2131300980;
    tvWaybillNum = 2131300981;
    tv_cancel = 2131301008;
    tv_car = 2131301009;
    tv_car_capacity = 2131301010;
    tv_car_num = 2131301013;
    tv_confirm = 2131301028;
    tv_content = 2131301030;
    tv_count = 2131301032;
    tv_driver_name = 2131301049;
    tv_driver_score = 2131301051;
    tv_hint = 2131301072;
    tv_label = 2131301081;
    tv_load_address = 2131301084;
    tv_loading_area = 2131301086;
    tv_loading_place = 2131301087;
    tv_loading_time = 2131301088;
    tv_max = 2131301089;
    tv_multi_good = 2131301127;
    tv_multi_loading = 2131301128;
    tv_multi_unload = 2131301129;
    tv_notification_version = 2131301141;
    tv_notification_version_content = 2131301142;
    tv_out_car_time = 2131301145;
    tv_price = 2131301152;
    tv_project = 2131301156;
    tv_related_waybill = 2131301158;
    tv_release = 2131301159;
    tv_remark = 2131301161;
    tv_right_text = 2131301175;
    tv_source_type = 2131301195;
    tv_status = 2131301196;
    tv_status_layout = 2131301197;
    tv_time = 2131301206;
    tv_title = 2131301209;
    tv_type = 2131301213;
    tv_unit = 2131301214;
    tv_unload_address = 2131301215;
    tv_unload_area = 2131301216;
    tv_unload_place = 2131301218;
    tv_value = 2131301224;
    tv_version = 2131301225;
    tv_version_content = 2131301226;
    unbinding = 2131301285;
    validMessageLayout = 2131301356;
    value = 2131301357;
    view_divider = 2131301392;
    visiblePassword = 2131301414;
    // Both voucher_card_view fields are assigned back to back, 2131301416 then 2131301417,
    // confirming that value order follows name spelling rather than the number in the name.
    voucher_card_view_1 = 2131301416;
    voucher_card_view_4 = 2131301417;
    voucher_load_address = 2131301418;
    voucher_pic_rv = 2131301419;
    voucher_pic_rv_label = 2131301420;
    voucher_project = 2131301421;
    voucher_shipment_car = 2131301422;
    voucher_waste_address = 2131301423;
    voucher_waste_load_time = 2131301424;
    voucher_waste_load_weight = 2131301425;
    voucher_waste_load_weight_layout = 2131301426;
    voucher_waste_type = 2131301427;
    voucher_waste_unload_time = 2131301428;
    voucher_waste_unload_weight = 2131301429;
    waste_residue_load_type = 2131301435;
    waste_residue_load_type_card = 2131301436;
    waste_residue_project_member = 2131301437;
    waste_select_common_label = 2131301438;
    waste_select_common_recycler = 2131301439;
    waste_select_last_checkbox = 2131301440;
    waste_select_last_label = 2131301441;
    // This is the last and largest assignment, 2131301442. Once it runs, every field holds a
    // distinct positive value in strictly rising order. A new field needs both its declaration
    // above and an assignment here, or it keeps the value 0.
    waste_select_last_layout = 2131301442;
  }
}
