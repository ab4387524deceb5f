/*
 * Holds the ids of array resources, which are passed to a Resources array getter to load their
 * items. The class only holds ids, and its private constructor stops anyone from creating an
 * instance.
 */
package com.dorvilix.chaohaoyun.transport;

public final class R$array {
    /**
     * Fields are not final, so they are not compile-time constants and cannot be used as switch
     * case labels or annotation values.
     */
    public static int dispatch_fragment_transport_top_tab_title = 2130903045;
    public static int fragment_driver_transport_service_tab_title = 2130903047;
    public static int fragment_find_tab_title = 2130903048;
    public static int fragment_near_by_source = 2130903049;
    public static int fragment_scheduler_transport_top_tab_title = 2130903051;
    public static int fragment_settlement_tab_title = 2130903052;
    public static int fragment_transport_cost_tab_title = 2130903053;
    public static int fragment_transport_service_tab_title = 2130903054;
    public static int fragment_transport_top_tab_title = 2130903055;
    public static int shipper_tab_title = 2130903057;
    public static int time_type = 2130903059;
    public static int waybill_abnormal = 2130903061;

    private R$array() {
    }
}
