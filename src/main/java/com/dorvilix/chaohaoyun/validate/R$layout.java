/*
 * Maps the validate module's layout file names to int resource IDs, sorted by name with rising
 * values; these are the kind of ID setContentView takes, as ViewImageDialog does with its own base
 * R$layout. The fields are static but not final.
 */
package com.dorvilix.chaohaoyun.validate;

public final class R$layout {

    public static int activity_main = 2131492916;

    public static int authentication_fragment = 2131492976;

    public static int driving_license_layout = 2131493065;

    public static int identity_card_and_driver_license = 2131493194;

    public static int identity_card_content = 2131493195;

    /**
     * Names with and without the validate_ prefix, such as identity_card_fragment and
     * validate_identity_card_fragment, are distinct layouts with distinct IDs.
     */
    public static int identity_card_fragment = 2131493196;

    public static int include_affiliation_layout = 2131493203;

    public static int include_validate_more_info_item = 2131493228;

    public static int join_dispatch_team_item = 2131493287;

    public static int layout_driver_certification = 2131493530;

    public static int layout_driver_select = 2131493531;

    public static int validate_bottom_layout = 2131494174;

    public static int validate_check_optional_item = 2131494175;

    /**
     * validate_check_optional_item and validate_check_required_item are separate IDs, as are the
     * matching text_ variants.
     */
    public static int validate_check_required_item = 2131494176;

    public static int validate_dispatcher_fragment = 2131494177;

    public static int validate_driver_fragment = 2131494178;

    public static int validate_driving_license_fragment = 2131494179;

    public static int validate_driving_license_info_layout = 2131494180;

    /**
     * validate_edit_text_item, validate_edit_text_item_wide and validate_edit_text_optional_item
     * take three consecutive values, 2131494181 to 2131494183.
     */
    public static int validate_edit_text_item = 2131494181;

    public static int validate_edit_text_item_wide = 2131494182;

    public static int validate_edit_text_optional_item = 2131494183;

    public static int validate_identity_all_info = 2131494184;

    public static int validate_identity_card_content = 2131494185;

    public static int validate_identity_card_fragment = 2131494186;

    public static int validate_identity_card_info_layout = 2131494187;

    public static int validate_identity_driver_type = 2131494188;

    public static int validate_identity_info = 2131494189;

    public static int validate_identity_info_two_item = 2131494190;

    public static int validate_identity_join_team = 2131494191;

    public static int validate_license_info_layout = 2131494192;

    public static int validate_new_bottom_layout = 2131494193;

    public static int validate_photo_layout = 2131494194;

    public static int validate_qualification_license_fragment = 2131494195;

    public static int validate_red_star = 2131494196;

    public static int validate_text_intent_item = 2131494197;

    public static int validate_text_more_info_item = 2131494198;

    public static int validate_text_optional_item = 2131494199;

    public static int validate_text_required_item = 2131494200;

    public static int validate_title_activity = 2131494201;

    public static int validate_title_layout = 2131494202;

    public static int validate_transportation_license_fragment = 2131494203;

    public static int validate_transportation_license_info_layout = 2131494204;

    /**
     * validate_vehicle_fragment through validate_vehicle_vehicle_license span 2131494205 to
     * 2131494210, while vehicle_license_fragment sits apart at 2131494214.
     */
    public static int validate_vehicle_fragment = 2131494205;

    public static int validate_vehicle_license = 2131494206;

    public static int validate_vehicle_license_fragment = 2131494207;

    public static int validate_vehicle_license_info_layout = 2131494208;

    public static int validate_vehicle_transportation_license = 2131494209;

    public static int validate_vehicle_vehicle_license = 2131494210;

    public static int validate_weight_item = 2131494211;

    public static int vehicle_license_fragment = 2131494214;

    /**
     * Private constructor, so the class only carries static fields.
     */
    private R$layout() {}
}
