/*
 * Maps the validate module's drawable names to int resource IDs. The fields are static but not
 * final, so they are not compile-time constants and cannot serve as switch case labels.
 */
package com.dorvilix.chaohaoyun.validate;

public final class R$drawable {

    public static int bg_select_identity_dispatcher = 2131231006;

    public static int bg_select_identity_driver = 2131231007;

    public static int driver_license = 2131231121;

    public static int ic_launcher_background = 2131231359;

    public static int ic_launcher_foreground = 2131231360;

    public static int identity_card_back = 2131231640;

    /**
     * identity_card_front and validate_identity_card_front are separate entries with different
     * IDs, as are the other plain and validate_-prefixed license images; each name resolves only
     * to its own ID.
     */
    public static int identity_card_front = 2131231641;

    public static int shape_cancel_btn = 2131232588;

    public static int validate_confirm_bg = 2131232767;

    public static int validate_driving_license_default = 2131232768;

    public static int validate_identity_card_back = 2131232769;

    public static int validate_identity_card_front = 2131232770;

    public static int validate_item_layout_bg = 2131232771;

    public static int validate_photo_layout_tag = 2131232772;

    public static int validate_qualification_license_default = 2131232773;

    public static int validate_vehicle_license_default_back = 2131232774;

    public static int validate_vehicle_license_default_front = 2131232775;

    public static int vehicle_icon_bg = 2131232780;

    public static int vehicle_license_back = 2131232781;

    public static int vehicle_license_front = 2131232782;

    private R$drawable() {}
}
