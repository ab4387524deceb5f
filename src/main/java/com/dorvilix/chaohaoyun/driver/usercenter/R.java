package com.dorvilix.chaohaoyun.driver.usercenter;

public final class R {
  private R() {}

  public static final class array {
    public static int deposit_date=0x7f030003;

    public static int deposit_status=0x7f030004;

    private array() {}
  }

  public static final class attr {
    public static int border_color=0x7f040088;

    public static int border_inside_color=0x7f040089;

    public static int border_outside_color=0x7f04008a;

    public static int border_thickness=0x7f04008b;

    public static int border_width=0x7f04008c;

    public static int corner_bottom_left_radius=0x7f04017e;

    public static int corner_bottom_right_radius=0x7f04017f;

    public static int corner_radius=0x7f040180;

    public static int corner_top_left_radius=0x7f040181;

    public static int corner_top_right_radius=0x7f040182;

    public static int inner_border_color=0x7f0402b7;

    public static int inner_border_width=0x7f0402b8;

    public static int is_circle=0x7f0402c5;

    public static int is_cover_src=0x7f0402c6;

    public static int mask_color=0x7f04041b;

    private attr() {}
  }

  public static final class color {
    public static int banner_indicator_normal=0x7f06003f;

    private color() {}
  }

  public static final class dimen {
    public static int dimen_100dp=0x7f0700df;

    public static int dimen_10dp=0x7f0700e2;

    public static int dimen_110dp=0x7f0700e4;

    public static int dimen_11dp=0x7f0700e6;

    public static int dimen_120dp=0x7f0700e8;

    public static int dimen_12dp=0x7f0700e9;

    public static int dimen_12sp=0x7f0700ea;

    public static int dimen_130dp=0x7f0700eb;

    public static int dimen_13dp=0x7f0700ee;

    public static int dimen_13sp=0x7f0700ef;

    public static int dimen_140dp=0x7f0700f0;

    public static int dimen_14dp=0x7f0700f1;

    public static int dimen_14sp=0x7f0700f2;

    public static int dimen_150dp=0x7f0700f3;

    public static int dimen_157dp=0x7f0700f5;

    public static int dimen_15dp=0x7f0700f6;

    public static int dimen_15sp=0x7f0700f7;

    public static int dimen_160dp=0x7f0700f8;

    public static int dimen_16dp=0x7f0700fa;

    public static int dimen_16sp=0x7f0700fb;

    public static int dimen_17dp=0x7f0700fd;

    public static int dimen_17sp=0x7f0700fe;

    public static int dimen_18dp=0x7f070101;

    public static int dimen_18sp=0x7f070102;

    public static int dimen_1dp=0x7f070105;

    public static int dimen_200dp=0x7f070106;

    public static int dimen_20dp=0x7f070107;

    public static int dimen_20sp=0x7f070108;

    public static int dimen_22dp=0x7f07010d;

    public static int dimen_240dp=0x7f070110;

    public static int dimen_24dp=0x7f070112;

    public static int dimen_250dp=0x7f070114;

    public static int dimen_25dp=0x7f070116;

    public static int dimen_25sp=0x7f070117;

    public static int dimen_260dp=0x7f070118;

    public static int dimen_27dp=0x7f07011c;

    public static int dimen_280dp=0x7f07011e;

    public static int dimen_28dp=0x7f07011f;

    public static int dimen_28sp=0x7f070120;

    public static int dimen_29dp=0x7f070122;

    public static int dimen_2dp=0x7f070123;

    public static int dimen_30dp=0x7f070125;

    public static int dimen_32dp=0x7f07012a;

    public static int dimen_35dp=0x7f07012f;

    public static int dimen_36dp=0x7f070132;

    public static int dimen_38dp=0x7f070134;

    public static int dimen_3dp=0x7f070137;

    public static int dimen_40dp=0x7f070139;

    public static int dimen_44dp=0x7f07013e;

    public static int dimen_45dp=0x7f07013f;

    public static int dimen_47dp=0x7f070140;

    public static int dimen_48dp=0x7f070141;

    public static int dimen_4dp=0x7f070142;

    public static int dimen_50dp=0x7f070143;

    public static int dimen_5dp=0x7f07014a;

    public static int dimen_60dp=0x7f07014b;

    public static int dimen_66dp=0x7f07014f;

    public static int dimen_6dp=0x7f070151;

    public static int dimen_70dp=0x7f070152;

    public static int dimen_7dp=0x7f070159;

    public static int dimen_80dp=0x7f07015a;

    public static int dimen_8dp=0x7f07015f;

    public static int dimen_9dp=0x7f070166;

    public static int dimen_half=0x7f070168;

    private dimen() {}
  }

  public static final class drawable {
    public static int admin=0x7f08005a;

    public static int bg_usercenter_item_mark=0x7f080136;

    public static int company_name=0x7f080153;

    public static int dialog_cancel_button_common_shape=0x7f08015c;

    public static int grid_user_center_about_us=0x7f0801cc;

    public static int grid_user_center_address=0x7f0801cd;

    public static int grid_user_center_batch_invioce=0x7f0801ce;

    public static int grid_user_center_batch_money=0x7f0801cf;

    public static int grid_user_center_certification=0x7f0801d1;

    public static int grid_user_center_code=0x7f0801d2;

    public static int grid_user_center_evaluation=0x7f0801d3;

    public static int grid_user_center_feedback=0x7f0801d4;

    public static int grid_user_center_manage=0x7f0801d5;

    public static int grid_user_center_normal_problem=0x7f0801d6;

    public static int grid_user_center_permission_mgr=0x7f0801d7;

    public static int grid_user_center_project_manage=0x7f0801d8;

    public static int grid_user_center_rules=0x7f0801db;

    public static int grid_user_center_service=0x7f0801dc;

    public static int grid_user_center_ticket_modle=0x7f0801dd;

    public static int grid_user_center_user_protool=0x7f0801de;

    public static int grid_user_transport_icon=0x7f0801df;

    public static int ic_account_recharge=0x7f080223;

    public static int ic_apply_withdrawal_list=0x7f080226;

    public static int ic_banner_default=0x7f08022d;

    public static int ic_default_hand_held_id_card=0x7f080251;

    public static int ic_deposit_management=0x7f080252;

    public static int ic_driver_level_1=0x7f080256;

    public static int ic_driver_level_2=0x7f080257;

    public static int ic_driver_level_3=0x7f080258;

    public static int ic_driver_level_4=0x7f080259;

    public static int ic_driver_level_5=0x7f08025a;

    public static int ic_drop_right_blue=0x7f08025d;

    public static int ic_example_hand_held_id_card=0x7f080261;

    public static int ic_example_hand_held_id_card_error_1=0x7f080262;

    public static int ic_example_hand_held_id_card_error_2=0x7f080263;

    public static int ic_example_hand_held_id_card_error_3=0x7f080264;

    public static int ic_example_hand_held_id_card_error_4=0x7f080265;

    public static int ic_hook_blue=0x7f080276;

    public static int ic_is_party_member=0x7f080279;

    public static int ic_launcher_background=0x7f08027f;

    public static int ic_launcher_foreground=0x7f080280;

    public static int ic_oil_bill_data=0x7f080293;

    public static int ic_oil_consume=0x7f080294;

    public static int ic_oil_stored_value=0x7f080295;

    public static int ic_party_member=0x7f080297;

    public static int ic_party_member_red=0x7f080298;

    public static int ic_password_cover=0x7f080299;

    public static int ic_password_wrong=0x7f08029a;

    public static int ic_pay_account=0x7f08029b;

    public static int ic_privacy_protocol=0x7f0802a6;

    public static int ic_user_account_company=0x7f0802d0;

    public static int ic_user_center_oil=0x7f0802d1;

    public static int ic_vehicle_safe_code=0x7f0802d3;

    public static int ic_withdrawal=0x7f0802e1;

    public static int ic_withdrawal_detail=0x7f0802e2;

    public static int ic_withdrawal_list_blue=0x7f0802e3;

    public static int ic_withdrawal_list_gray=0x7f0802e4;

    public static int ic_withdrawal_list_green=0x7f0802e5;

    public static int ic_withdrawal_list_red=0x7f0802e6;

    public static int icon_address_list_bg=0x7f0802eb;

    public static int icon_close_dialog=0x7f0802f6;

    public static int icon_common_tip_img=0x7f0802f8;

    public static int icon_commonly_address_contact=0x7f0802f9;

    public static int icon_deposit_info=0x7f080301;

    public static int icon_deposit_symbol=0x7f080302;

    public static int icon_deposit_top_bg=0x7f080303;

    public static int icon_down_arrow_black=0x7f080304;

    public static int icon_launcher=0x7f080323;

    public static int icon_pay_account=0x7f080337;

    public static int icon_project_manage=0x7f08033b;

    public static int icon_right_gary_arrow=0x7f080349;

    public static int icon_right_white_arrow=0x7f08034a;

    public static int icon_splash_img=0x7f08035b;

    public static int icon_table_bar_bg=0x7f08036c;

    public static int icon_table_bar_mine_checked=0x7f08036e;

    public static int icon_table_bar_mine_normal=0x7f08036f;

    public static int icon_table_bar_organization=0x7f080370;

    public static int icon_table_bar_release=0x7f080371;

    public static int icon_table_bar_resource_checked=0x7f080372;

    public static int icon_table_bar_resource_normal=0x7f080373;

    public static int icon_table_bar_statistical_checked=0x7f080374;

    public static int icon_table_bar_statistical_normal=0x7f080375;

    public static int icon_table_bar_transport_checked=0x7f080376;

    public static int icon_table_bar_transport_normal=0x7f080377;

    public static int icon_test=0x7f080379;

    public static int icon_toolbar_back=0x7f08037a;

    public static int icon_user_account=0x7f080380;

    public static int icon_user_account_back=0x7f080381;

    public static int icon_user_account_company=0x7f080382;

    public static int icon_user_account_detail=0x7f080383;

    public static int icon_user_account_withdrawal=0x7f080384;

    public static int icon_user_center_certification=0x7f080385;

    public static int icon_user_center_sencond_bg=0x7f080389;

    public static int icon_user_charge_explain=0x7f08038c;

    public static int icon_user_message=0x7f08038e;

    public static int icon_user_setting=0x7f08038f;

    public static int icon_user_wallet=0x7f080390;

    public static int icon_withdrawal_bg=0x7f080395;

    public static int img_user_center_top_bg=0x7f0803bb;

    public static int selector_address_item_check=0x7f08071e;

    public static int selector_table_bar_resource=0x7f080736;

    public static int selector_table_bar_statistical=0x7f080737;

    public static int selector_table_bar_transport=0x7f080738;

    public static int selector_table_bar_user_center=0x7f080739;

    public static int selector_white_press=0x7f08073c;

    public static int shape_address_default_address_status=0x7f080744;

    public static int shape_address_search_edit_bg=0x7f080745;

    public static int shape_bank_card_unbinding_bg=0x7f080749;

    public static int shape_delete_button_drawable=0x7f080757;

    public static int shape_dialog_blue_corner_5=0x7f08075a;

    public static int shape_dialog_gary_corner_30_press=0x7f08075e;

    public static int shape_dialog_gary_gradient_normal=0x7f080760;

    public static int shape_dialog_gray_corner_16=0x7f080761;

    public static int shape_dialog_white_bg=0x7f080766;

    public static int shape_dialog_white_corner_10_normal=0x7f080768;

    public static int shape_dialog_white_corner_10_press=0x7f080769;

    public static int shape_dialog_white_corner_30=0x7f08076b;

    public static int shape_dialog_white_top_corner_10=0x7f080771;

    public static int shape_gradient_table_bar=0x7f08077c;

    public static int shape_gray_edit_text=0x7f08077d;

    public static int shape_light_blue_corner_2=0x7f080789;

    public static int shape_light_blue_corner_5=0x7f08078a;

    public static int shape_light_orange_corner_2=0x7f08078e;

    public static int shape_loading_indication=0x7f08078f;

    public static int shape_solid_white_corner_13=0x7f0807a1;

    public static int shape_table_bar_left=0x7f0807a4;

    public static int shape_table_bar_right=0x7f0807a5;

    public static int shape_user_center_company=0x7f0807b0;

    public static int shape_user_center_switch=0x7f0807b1;

    public static int user_center_certification=0x7f0807fa;

    public static int user_center_manage=0x7f0807fb;

    public static int user_center_project_manage=0x7f0807fc;

    public static int user_center_switch_company=0x7f0807fd;

    private drawable() {}
  }

  public static final class id {
    public static int BtnSendSms=0x7f090008;

    public static int actionView=0x7f09004a;

    public static int action_againPasswordFragment_to_newPasswordFragment=0x7f09004d;

    public static int action_forgetPasswordFragment_to_oldPasswordFragment=0x7f090061;

    public static int action_newPasswordFragment_to_againPasswordFragment=0x7f09006a;

    public static int action_newPasswordFragment_to_oldPasswordFragment=0x7f09006b;

    public static int action_oldPasswordFragment_to_forgetPasswordFragment=0x7f09006c;

    public static int action_oldPasswordFragment_to_newPassWordFragment=0x7f09006d;

    public static int action_oldPhoneFragment_to_newPhoneFragment=0x7f09006e;

    public static int adContainer=0x7f090076;

    public static int address_city_current=0x7f090089;

    public static int address_city_current_line=0x7f09008a;

    public static int address_city_letter_view=0x7f09008b;

    public static int address_city_list=0x7f09008c;

    public static int address_city_normal_content=0x7f09008d;

    public static int address_city_search_result=0x7f09008e;

    public static int address_city_search_result_grid=0x7f09008f;

    public static int address_city_select_search=0x7f090090;

    public static int address_city_select_toolbar=0x7f090091;

    public static int address_city_sentiment_grid=0x7f090092;

    public static int address_city_sentiment_title=0x7f090093;

    public static int againPasswordFragment=0x7f0900a0;

    public static int androidLayout=0x7f0900ab;

    public static int applicationDownloadView=0x7f090114;

    public static int bank=0x7f090135;

    public static int bank_card_info=0x7f090139;

    public static int banner=0x7f09013a;

    public static int base_content=0x7f090142;

    public static int base_toolbar=0x7f090144;

    public static int bottom=0x7f090153;

    public static int bottom_popup_window_cancel=0x7f090164;

    public static int bottom_popup_window_rv=0x7f090165;

    public static int btnCancelAccount=0x7f09016d;

    public static int btnConfirm=0x7f09016f;

    public static int btn_all=0x7f090188;

    public static int btn_operate=0x7f090197;

    public static int change_password_new_input_layout=0x7f0901dd;

    public static int clPhone=0x7f0901f2;

    public static int collect_qr_code_name_edit_layout=0x7f090206;

    public static int collect_qr_code_text_number=0x7f090207;

    public static int collect_qr_code_title=0x7f090208;

    public static int common_toolbar=0x7f090224;

    public static int commonly_address_confirm=0x7f090225;

    public static int commonly_address_confirm_layout=0x7f090226;

    public static int commonly_address_recycler_view=0x7f090227;

    public static int commonly_address_swipe_refresh=0x7f090228;

    public static int commonly_address_toolbar=0x7f090229;

    public static int commonly_new_address_card_view=0x7f09022a;

    public static int commonly_new_address_commit=0x7f09022b;

    public static int commonly_new_address_delete=0x7f09022c;

    public static int commonly_new_address_toolbar=0x7f09022d;

    public static int customSelected=0x7f090268;

    public static int depositAlready=0x7f090287;

    public static int depositAlreadyLabel=0x7f090288;

    public static int depositAmountLayout=0x7f090289;

    public static int depositAwait=0x7f09028a;

    public static int depositAwaitLabel=0x7f09028b;

    public static int depositDate=0x7f09028c;

    public static int depositFilterLayout=0x7f09028d;

    public static int depositStatus=0x7f09028e;

    public static int deposits=0x7f09028f;

    public static int depositsRefresh=0x7f090290;

    public static int dialog_common_cancel=0x7f0902b4;

    public static int dialog_common_confirm=0x7f0902b5;

    public static int dialog_common_frame=0x7f0902b6;

    public static int dialog_common_input_edit=0x7f0902b7;

    public static int dialog_common_toggle=0x7f0902b8;

    public static int dialog_remove_resource_content_tx=0x7f0902c5;

    public static int dialog_remove_resource_icon_img=0x7f0902c6;

    public static int dialog_remove_resource_layout=0x7f0902c7;

    public static int dialog_remove_resource_title_tx=0x7f0902c8;

    public static int end=0x7f09038b;

    public static int endLine=0x7f09038c;

    public static int etCustom=0x7f09039c;

    public static int etPassword=0x7f09039f;

    public static int etPasswordAgain=0x7f0903a0;

    public static int etPhone=0x7f0903a1;

    public static int etSms=0x7f0903a5;

    public static int et_content=0x7f0903a7;

    public static int et_password=0x7f0903ab;

    public static int et_withdrawal_amount=0x7f0903b2;

    public static int forgetPasswordFragment=0x7f09042d;

    public static int guideline=0x7f09045e;

    public static int icon=0x7f0904d0;

    public static int iconOil=0x7f0904d3;

    public static int icon_loading=0x7f0904dc;

    public static int icon_unload=0x7f0904e2;

    public static int imageError1=0x7f090508;

    public static int imageError2=0x7f090509;

    public static int imageError3=0x7f09050a;

    public static int imageError4=0x7f09050b;

    public static int imageExample=0x7f09050c;

    public static int include_toolbar_back=0x7f090527;

    public static int include_toolbar_menu=0x7f090528;

    public static int include_toolbar_root=0x7f090529;

    public static int include_toolbar_title=0x7f09052a;

    public static int iosLayout=0x7f09053d;

    public static int isPartyMember=0x7f09053e;

    public static int itemDepositAddressLayout=0x7f090543;

    public static int itemDepositAvatar=0x7f090544;

    public static int itemDepositDate=0x7f090545;

    public static int itemDepositGroup=0x7f090546;

    public static int itemDepositLoad=0x7f090547;

    public static int itemDepositName=0x7f090548;

    public static int itemDepositPrice=0x7f090549;

    public static int itemDepositSplit=0x7f09054a;

    public static int itemDepositStatus=0x7f09054b;

    public static int itemDepositUnload=0x7f09054c;

    public static int item_address_city_name=0x7f090581;

    public static int item_bottom_popup_option_btn=0x7f09058a;

    public static int item_commonly_address=0x7f09058c;

    public static int item_commonly_address_select=0x7f09058d;

    public static int item_commonly_contact_line=0x7f09058e;

    public static int item_commonly_contact_name=0x7f09058f;

    public static int item_commonly_contact_phone=0x7f090590;

    public static int item_commonly_copy=0x7f090591;

    public static int item_commonly_default_loading_status=0x7f090592;

    public static int item_commonly_default_unloading_status=0x7f090593;

    public static int item_commonly_loading_layout=0x7f090594;

    public static int item_commonly_status_loading_cb=0x7f090595;

    public static int item_commonly_status_unloading_cb=0x7f090596;

    public static int item_commonly_title=0x7f090597;

    public static int ivDriverLevel=0x7f0905ce;

    public static int ivHead=0x7f0905d0;

    public static int ivImage=0x7f0905d2;

    public static int labelExample1=0x7f090934;

    public static int labelExample2=0x7f090935;

    public static int labelExample3=0x7f090936;

    public static int labelGas=0x7f090938;

    public static int labelOil=0x7f09093a;

    public static int labelTimeList=0x7f09093f;

    public static int labelTitle=0x7f090940;

    public static int label_account=0x7f090946;

    public static int label_amount=0x7f090948;

    public static int label_bank_card=0x7f090949;

    public static int layout_common_toolbar=0x7f090965;

    public static int line1=0x7f090989;

    public static int line2=0x7f09098a;

    public static int llAboutWaybill=0x7f09099a;

    public static int llDate=0x7f09099e;

    public static int ll_amount=0x7f0909a7;

    public static int ll_bank_card=0x7f0909a8;

    public static int ll_update=0x7f0909c3;

    public static int mangoAdContainer=0x7f090a0a;

    public static int nameView=0x7f090ccf;

    public static int nav_host_fragment=0x7f090cd6;

    public static int nav_password=0x7f090cd8;

    public static int nav_phone=0x7f090cd9;

    public static int newPasswordFragment=0x7f090ce9;

    public static int newPhoneFragment=0x7f090cea;

    public static int oldPasswordFragment=0x7f090d09;

    public static int oldPhoneFragment=0x7f090d0a;

    public static int receiptTime=0x7f090de9;

    public static int recyclerView=0x7f090def;

    public static int refreshLayout=0x7f090df2;

    public static int rl_user_wallet=0x7f090e6b;

    public static int rvAddPrice=0x7f090ea1;

    public static int rvContent=0x7f090ea3;

    public static int rv_content=0x7f090eaa;

    public static int scroll_content=0x7f090efa;

    public static int start=0x7f091116;

    public static int startLine=0x7f091118;

    public static int time=0x7f091192;

    public static int time_filter=0x7f091193;

    public static int tip=0x7f091195;

    public static int titleLayout=0x7f09119c;

    public static int toolbar=0x7f0911a9;

    public static int tvAboutWaybill=0x7f0911f4;

    public static int tvAmount=0x7f0911f9;

    public static int tvBalance=0x7f0911fc;

    public static int tvBank=0x7f0911fd;

    public static int tvCompany=0x7f091206;

    public static int tvConsume=0x7f091208;

    public static int tvDate=0x7f09120b;

    public static int tvDriverName=0x7f091212;

    public static int tvGas=0x7f091219;

    public static int tvHint=0x7f09121c;

    public static int tvLicense=0x7f091223;

    public static int tvMark=0x7f09122c;

    public static int tvName=0x7f09122f;

    public static int tvNumber=0x7f091231;

    public static int tvOil=0x7f091232;

    public static int tvOilType=0x7f091235;

    public static int tvOils=0x7f091236;

    public static int tvOrderAmount=0x7f091239;

    public static int tvOrderNo=0x7f09123a;

    public static int tvOrderTime=0x7f09123b;

    public static int tvPaidInAmount=0x7f09123d;

    public static int tvPaidItem=0x7f09123e;

    public static int tvPaymentAccount=0x7f091241;

    public static int tvPhone=0x7f091244;

    public static int tvPreferentialAmount=0x7f091248;

    public static int tvPrice=0x7f09124a;

    public static int tvSite=0x7f091253;

    public static int tvStatus=0x7f091256;

    public static int tvStoredValue=0x7f091257;

    public static int tvSum=0x7f09125c;

    public static int tvTime=0x7f09125e;

    public static int tvTitle=0x7f091260;

    public static int tvTotal=0x7f091261;

    public static int tvType=0x7f091266;

    public static int tvUnitPrice=0x7f091268;

    public static int tvWaybillNum=0x7f091275;

    public static int tv_account_recharge=0x7f091279;

    public static int tv_address=0x7f09127c;

    public static int tv_all_money=0x7f091281;

    public static int tv_amount=0x7f091282;

    public static int tv_apply_withdrawal_list=0x7f09128a;

    public static int tv_bank_number=0x7f09128e;

    public static int tv_car_number=0x7f091296;

    public static int tv_change_password=0x7f091298;

    public static int tv_consignor_name=0x7f0912a5;

    public static int tv_forget_password=0x7f0912c8;

    public static int tv_freeze_money=0x7f0912c9;

    public static int tv_label=0x7f0912d9;

    public static int tv_left_time=0x7f0912db;

    public static int tv_loading_place=0x7f0912df;

    public static int tv_one_year=0x7f091318;

    public static int tv_password_wrong=0x7f09131b;

    public static int tv_phone=0x7f09131c;

    public static int tv_right_time=0x7f091338;

    public static int tv_scheduler=0x7f09133d;

    public static int tv_six_months=0x7f091346;

    public static int tv_status=0x7f09134c;

    public static int tv_three_months=0x7f091355;

    public static int tv_time=0x7f091356;

    public static int tv_type=0x7f09135d;

    public static int tv_unload_place=0x7f091362;

    public static int tv_user_bank_card=0x7f091367;

    public static int tv_version=0x7f091369;

    public static int tv_version_new=0x7f09136b;

    public static int tv_version_service=0x7f09136c;

    public static int tv_waybill_number=0x7f09137b;

    public static int user_account_deposit=0x7f0913b8;

    public static int user_account_pay_security=0x7f0913b9;

    public static int user_account_withdrawal=0x7f0913ba;

    public static int user_center_account_type=0x7f0913bb;

    public static int user_center_avatar=0x7f0913bc;

    public static int user_center_balance=0x7f0913bd;

    public static int user_center_business_tool=0x7f0913be;

    public static int user_center_charge_explain=0x7f0913bf;

    public static int user_center_commonly_function=0x7f0913c0;

    public static int user_center_company_name=0x7f0913c1;

    public static int user_center_func_layout=0x7f0913c2;

    public static int user_center_head_view=0x7f0913c3;

    public static int user_center_name=0x7f0913c4;

    public static int user_center_pispatch_phone=0x7f0913c5;

    public static int user_center_recycler_item_button=0x7f0913c6;

    public static int user_center_switch_role=0x7f0913c7;

    public static int user_center_top_bg=0x7f0913c8;

    public static int user_center_top_layout=0x7f0913c9;

    public static int user_center_wallet=0x7f0913ca;

    public static int user_center_withdraw_btn=0x7f0913cb;

    public static int user_info_belong_company_jobs_value=0x7f0913cc;

    public static int user_info_belong_company_label=0x7f0913cd;

    public static int user_info_change_password=0x7f0913ce;

    public static int user_info_change_portrait=0x7f0913cf;

    public static int user_info_company_jobs_label=0x7f0913d0;

    public static int user_info_company_jobs_line=0x7f0913d1;

    public static int user_info_company_jobs_value=0x7f0913d2;

    public static int user_info_contact_label=0x7f0913d3;

    public static int user_info_contact_line=0x7f0913d4;

    public static int user_info_contact_value=0x7f0913d5;

    public static int user_info_exit_out=0x7f0913d6;

    public static int user_info_id_card_label=0x7f0913d7;

    public static int user_info_id_card_line=0x7f0913d8;

    public static int user_info_id_card_value=0x7f0913d9;

    public static int user_info_portrait_img=0x7f0913da;

    public static int user_info_real_name_label=0x7f0913db;

    public static int user_info_real_name_label_line=0x7f0913dc;

    public static int user_info_real_name_value=0x7f0913dd;

    public static int user_info_toolbar=0x7f0913de;

    public static int waybillNum=0x7f091447;

    public static int withdrawal_balance_withdrawal_btn=0x7f09145b;

    public static int withdrawal_balance_withdrawal_layout=0x7f09145c;

    public static int withdrawal_balance_withdrawal_record=0x7f09145d;

    public static int withdrawal_balance_withdrawal_title=0x7f09145e;

    private id() {}
  }

  public static final class layout {
    public static int activity_application_download=0x7f0c002e;

    public static int activity_set_password=0x7f0c0036;

    public static int activity_statistical=0x7f0c0037;

    public static int base_activity=0x7f0c0074;

    public static int dialog_common_layout=0x7f0c009f;

    public static int fragment_mine=0x7f0c010c;

    public static int include_collect_qr_code_dialog=0x7f0c0155;

    public static int include_common_button_dialog=0x7f0c0156;

    public static int include_remove_resource_dialog=0x7f0c0164;

    public static int include_time_filter=0x7f0c016a;

    public static int include_user_center_func_button=0x7f0c016b;

    public static int item_address_city=0x7f0c0171;

    public static int item_bottom_popup_button=0x7f0c0174;

    public static int item_commonly_address=0x7f0c0176;

    public static int item_deposit_layout=0x7f0c017a;

    public static int item_oil_about_waybill_list=0x7f0c0188;

    public static int item_oil_bill_list=0x7f0c0189;

    public static int item_payment_list=0x7f0c018c;

    public static int item_payment_record_list=0x7f0c018d;

    public static int item_record_list=0x7f0c0191;

    public static int item_withdrawal_detail_list=0x7f0c01a5;

    public static int item_withdrawal_record_list=0x7f0c01a6;

    public static int layout_about=0x7f0c026c;

    public static int layout_add_feedback=0x7f0c026e;

    public static int layout_address_select_city=0x7f0c0272;

    public static int layout_bank_card_list=0x7f0c0273;

    public static int layout_bottom_select_popup=0x7f0c027b;

    public static int layout_commonly_address=0x7f0c0291;

    public static int layout_commonly_new_address=0x7f0c0292;

    public static int layout_deposit_manage_activity=0x7f0c0297;

    public static int layout_forget_password=0x7f0c02a5;

    public static int layout_logout_apply=0x7f0c02b1;

    public static int layout_new_phone=0x7f0c02b4;

    public static int layout_oil_bill_detail=0x7f0c02bb;

    public static int layout_oil_bill_list=0x7f0c02bc;

    public static int layout_oil_management=0x7f0c02bd;

    public static int layout_old_phone=0x7f0c02bf;

    public static int layout_payment_list=0x7f0c02c6;

    public static int layout_payment_secutity=0x7f0c02c7;

    public static int layout_recharge=0x7f0c02cf;

    public static int layout_reset_password=0x7f0c02d1;

    public static int layout_root_toolbar=0x7f0c02d2;

    public static int layout_set_password=0x7f0c02d9;

    public static int layout_user_account=0x7f0c02f4;

    public static int layout_user_center_main=0x7f0c02f5;

    public static int layout_user_info=0x7f0c02f6;

    public static int layout_withdrawal=0x7f0c0300;

    public static int layout_withdrawal_detail=0x7f0c0301;

    public static int layout_withdrawal_detail_list=0x7f0c0302;

    public static int layout_withdrawal_record_list=0x7f0c0303;

    public static int qr_code_item_layout=0x7f0c0456;

    public static int splash_layout=0x7f0c04fb;

    public static int user_center_head_view=0x7f0c051c;

    private layout() {}
  }

  public static final class mipmap {
    public static int back=0x7f0e0000;

    public static int help=0x7f0e001a;

    public static int img_three=0x7f0e001c;

    public static int medal=0x7f0e001f;

    public static int mine_back=0x7f0e0021;

    public static int mine_back_card=0x7f0e0022;

    public static int mine_msg=0x7f0e0023;

    public static int mine_setting=0x7f0e0024;

    public static int point_empty=0x7f0e0026;

    public static int scan_area=0x7f0e0029;

    public static int scan_background=0x7f0e002a;

    public static int wallet=0x7f0e002b;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_password=0x7f0f0001;

    public static int nav_phone=0x7f0f0002;

    private navigation() {}
  }

  public static final class string {
    public static int account_recharge=0x7f120035;

    public static int app_name=0x7f1200d3;

    public static int apply_withdrawal=0x7f1200d6;

    public static int between=0x7f1200fc;

    public static int deposit_management=0x7f12014a;

    public static int forget_password=0x7f1201f4;

    public static int one_year=0x7f12043c;

    public static int password_wrong=0x7f120445;

    public static int please_select_recharge_amount=0x7f12046d;

    public static int six_months=0x7f1205ba;

    public static int str_customer_service_online=0x7f120624;

    public static int str_customer_service_phone=0x7f120625;

    public static int str_deposit_money=0x7f120635;

    public static int str_user_bank_card=0x7f1206d4;

    public static int three_months=0x7f1206f7;

    public static int user_oil_gas=0x7f120772;

    public static int withdrawal_all=0x7f120799;

    public static int withdrawal_apply_list=0x7f12079b;

    public static int withdrawal_list=0x7f12079d;

    private string() {}
  }

  public static final class style {
    public static int BottomSheetStyle=0x7f130123;

    public static int CommonDialogTitleText=0x7f130128;

    public static int DialogTheme=0x7f13012f;

    public static int TableBarRadioButton=0x7f1301b2;

    public static int UserCenterCardView=0x7f1302f9;

    public static int UserCenterCardViewTitle=0x7f1302fa;

    public static int UserCenterRecyclerView=0x7f1302fb;

    public static int fullScreen=0x7f130484;

    private style() {}
  }

  public static final class styleable {
    public static int[] NiceImageView={
      0x7f040088, 0x7f04008c, 0x7f04017e, 0x7f04017f,
      0x7f040180, 0x7f040181, 0x7f040182, 0x7f0402b7,
      0x7f0402b8, 0x7f0402c5, 0x7f0402c6, 0x7f04041b
    };

    public static int NiceImageView_border_color=0;

    public static int NiceImageView_border_width=1;

    public static int NiceImageView_corner_bottom_left_radius=2;

    public static int NiceImageView_corner_bottom_right_radius=3;

    public static int NiceImageView_corner_radius=4;

    public static int NiceImageView_corner_top_left_radius=5;

    public static int NiceImageView_corner_top_right_radius=6;

    public static int NiceImageView_inner_border_color=7;

    public static int NiceImageView_inner_border_width=8;

    public static int NiceImageView_is_circle=9;

    public static int NiceImageView_is_cover_src=10;

    public static int NiceImageView_mask_color=11;

    public static int[] roundedimageview={
      0x7f040089, 0x7f04008a, 0x7f04008b
    };

    public static int roundedimageview_border_inside_color=0;

    public static int roundedimageview_border_outside_color=1;

    public static int roundedimageview_border_thickness=2;

    private styleable() {}
  }

  public static final class xml {
    public static int bank_card_item_scene=0x7f150001;

    public static int network_security_config=0x7f150018;

    public static int provider_paths=0x7f15001b;

    private xml() {}
  }
}
