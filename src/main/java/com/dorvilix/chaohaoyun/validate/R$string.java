/*
 * Maps the validate module's string resource names to int IDs, sorted by name with rising values;
 * the ints are IDs, and the text comes from resolving them, for example with Context.getString.
 * The fields are static but not final, so they are not constants and cannot be switch case labels.
 */
package com.dorvilix.chaohaoyun.validate;

public final class R$string {

    public static int app_name = 2131886291;

    public static int dispatcher = 2131886424;

    public static int dispatcher_tip = 2131886425;

    public static int driver = 2131886440;

    public static int driver_license = 2131886443;

    public static int driver_license_type = 2131886444;

    public static int driver_tip = 2131886445;

    public static int driving_license_number = 2131886446;

    public static int edit_hint = 2131886537;

    public static int effective_date = 2131886538;

    public static int expiration_date = 2131886552;

    public static int id_card_number = 2131886775;

    public static int identity_card = 2131886776;

    public static int issuing_authority = 2131886792;

    public static int join_dispatch_team = 2131886795;

    public static int join_dispatch_team_hint = 2131886796;

    public static int license_number_hint = 2131886843;

    public static int long_term = 2131886851;

    public static int name = 2131887120;

    public static int name_hint = 2131887121;

    public static int optional = 2131887167;

    public static int select_hint = 2131887519;

    public static int select_identity_title = 2131887520;

    public static int skip = 2131887547;

    public static int upload_data = 2131887962;

    public static int validate_back = 2131887987;

    public static int validate_driver_employed = 2131887988;

    public static int validate_driver_free = 2131887989;

    public static int validate_driver_type = 2131887990;

    public static int validate_identity_tip = 2131887991;

    public static int validate_join_notice = 2131887992;

    /**
     * validate_optional and validate_required are two IDs, 2131887993 and 2131887995, with
     * validate_read_and_agree between them; optional at 2131887167 is a third, separate entry.
     */
    public static int validate_optional = 2131887993;

    public static int validate_read_and_agree = 2131887994;

    public static int validate_required = 2131887995;

    public static int validate_select_pic_from_album = 2131887996;

    public static int validate_take_photo_from_camera = 2131887997;

    /**
     * validate_transportation_license and validate_validate_transportation_license are distinct
     * entries with different IDs, as are vehicle_license, validate_vehicle_license and
     * validate_validate_vehicle_license.
     */
    public static int validate_transportation_license = 2131887998;

    public static int validate_validate_driving_license = 2131887999;

    public static int validate_validate_id_card = 2131888000;

    public static int validate_validate_qualification_license = 2131888001;

    public static int validate_validate_transportation_license = 2131888002;

    public static int validate_validate_vehicle_license = 2131888003;

    public static int validate_vehicle_license = 2131888004;

    public static int validate_vehicle_tip = 2131888005;

    public static int vehicle_license = 2131888007;

    public static int vehicle_number = 2131888009;

    public static int vin = 2131888012;

    public static int vin_hint = 2131888013;

    /**
     * The voice_str_ entries run 2131888014 to 2131888021, and
     * voice_validate_transportation_license follows at 2131888022.
     */
    public static int voice_str_driving_license = 2131888014;

    public static int voice_str_identify_back = 2131888015;

    public static int voice_str_identity_front = 2131888016;

    public static int voice_str_trailer_transportation_license = 2131888017;

    public static int voice_str_trailer_vehicle_license = 2131888018;

    public static int voice_str_validate_qualification = 2131888019;

    public static int voice_str_vehicle_license_back = 2131888020;

    public static int voice_str_vehicle_license_front = 2131888021;

    public static int voice_validate_transportation_license = 2131888022;

    /**
     * Private constructor, so there are no instances, only the static fields.
     */
    private R$string() {}
}
