/*
 * Holds int identifiers for string-array resources; the fields are mutable statics, not
 * compile-time constants.
 */
package com.dorvilix.chaohaoyun.source;

public final class R$array {
    public static int abnormal_list_tab_title = 2130903040;
    public static int fragment_running_goods_top_tab_title = 2130903050;
    public static int source_type = 2130903058;

    private R$array() {
    }
}
