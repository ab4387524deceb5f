/*
 * Holds string resource ids, passed to resource lookups to fetch text; as non-final static ints
 * they are read at run time, not inlined.
 */
package com.dorvilix.chaohaoyun.map;

/**
 * String resource definition class
 */
public final class R$string {
    private R$string() {}

    public static int notification_message=2131887159;

    public static int notification_title=2131887160;

    public static int str_address_search_hint_text=2131887616;

    public static int str_city_search_hint=2131887637;

    public static int str_driver_select_confirm=2131887685;

    public static int str_qr_code_dialog_title=2131887763;
}
