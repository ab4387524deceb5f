/*
 * Maps the validate module's color names to int resource IDs as public static fields; the private
 * constructor prevents instances, and no field holds a color value itself.
 */
package com.dorvilix.chaohaoyun.validate;

public final class R$color {

    public static int black = 2131099719;

    public static int gray_line = 2131099890;

    public static int purple_200 = 2131100615;

    public static int purple_500 = 2131100616;

    public static int purple_700 = 2131100617;

    public static int teal_200 = 2131100667;

    public static int teal_700 = 2131100668;

    public static int validate_background = 2131100716;

    public static int validate_radio_button = 2131100717;

    public static int white = 2131100723;

    private R$color() {}
}
