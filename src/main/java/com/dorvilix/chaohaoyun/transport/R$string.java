package com.dorvilix.chaohaoyun.transport;

/**
 * String resource ids, listed in text order of their names, that are resolved through Context
 * getString. Each int is a key, so adding it into displayed text would show digits rather than
 * words.
 */
public final class R$string {
    public static int follow = 2131886579;
    public static int score_name = 2131887351;
    public static int str_car_number_search_hint = 2131887625;
    public static int str_find_assign_source_search_hint = 2131887698;
    public static int str_find_source_search_hint = 2131887699;
    public static int str_waste_item_distance = 2131887847;
    public static int str_waste_item_total_count = 2131887848;
    public static int waybill_count_name = 2131888023;

    private R$string() {
    }
}
