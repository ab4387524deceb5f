/*
 * Holds layout resource ids that are passed to LayoutInflater.
 */
package com.dorvilix.chaohaoyun.map;

/**
 * Layout definition class
 */
public final class R$layout {
    private R$layout() {}

    /**
     * Inflated by DialogGoodsCodeLayoutBinding.inflate. item_address_list and
     * item_goods_code_recycler below are likewise inflated by their binding classes, which then
     * require specific child ids from R$id.
     */
    public static int dialog_goods_code_layout=2131493026;

    public static int item_address_list=2131493234;

    public static int item_goods_code_recycler=2131493250;

    public static int layout_address_map=2131493489;

    public static int layout_geo_fence_map=2131493542;

    public static int layout_goods_code=2131493544;

    public static int layout_track_view=2131493615;

    public static int map_address_info_marker_popup_window_layout=2131493768;

    public static int map_marker_oil_station=2131493769;

    public static int map_marker_popup_window_layout=2131493770;
}
