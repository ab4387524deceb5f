/*
 * Gathers view id resource ints, used with view lookups to find widgets inside inflated layouts.
 * The binding classes read these ids in bind, one per required child view. The id of the first
 * view not found goes to getResourceName for their error message.
 */
package com.dorvilix.chaohaoyun.map;

/**
 * View id definition class
 */
public final class R$id {
    private R$id() {}

    /**
     * Despite the address_bottom prefix, this id is the first view ItemAddressListBinding.bind
     * requires in the item address list layout.
     */
    public static int address_bottom_address_check_status=2131296384;

    public static int address_bottom_address_constraint=2131296385;

    public static int address_bottom_address_current_city=2131296386;

    public static int address_bottom_address_layout=2131296387;

    public static int address_bottom_address_list=2131296388;

    public static int address_bottom_address_menu=2131296389;

    public static int address_bottom_address_scroll=2131296390;

    public static int address_bottom_address_search_et=2131296391;

    public static int address_bottom_address_search_layout=2131296392;

    /**
     * The seven dialog_goods_code ids below must all exist in the dialog goods code layout;
     * DialogGoodsCodeLayoutBinding.bind checks them in this order and stops at the first missing
     * one.
     */
    public static int dialog_goods_code_cancel=2131296955;

    public static int dialog_goods_code_dotted_line=2131296956;

    public static int dialog_goods_code_img=2131296957;

    public static int dialog_goods_code_save=2131296958;

    public static int dialog_goods_code_share=2131296959;

    public static int dialog_goods_code_share_line=2131296960;

    public static int dialog_goods_code_title=2131296961;

    public static int geo_fence_current_position=2131297345;

    public static int geo_fence_enclosure_address=2131297346;

    public static int geo_fence_finish=2131297347;

    public static int geo_fence_map=2131297348;

    public static int goods_code_refresh=2131297356;

    public static int goods_code_toolbar=2131297360;

    public static int goods_confirm_btn=2131297361;

    public static int goods_recycler_view=2131297362;

    /**
     * ItemAddressListBinding.bind also needs the four item_address_list ids, looked up as detail,
     * distance, layout, then name.
     */
    public static int item_address_list_detail=2131297666;

    public static int item_address_list_distance=2131297667;

    public static int item_address_list_layout=2131297668;

    public static int item_address_list_name=2131297669;

    /**
     * ItemGoodsCodeRecyclerBinding.bind requires these four ids in checked, count, share, title
     * order.
     */
    public static int item_goods_code_checked=2131297710;

    public static int item_goods_code_count=2131297711;

    public static int item_goods_code_share=2131297712;

    public static int item_goods_code_title=2131297713;

    public static int ivIcon=2131297745;

    public static int map_navigation_button=2131299118;

    public static int map_navigation_layout=2131299119;

    public static int source_address_confirm=2131300569;

    public static int source_address_finish=2131300571;

    public static int source_address_map=2131300572;

    public static int source_address_position=2131300573;

    public static int track_map=2131300803;

    public static int tvAddress=2131300856;

    public static int tvIndex=2131300894;

    public static int tvTime=2131300958;
}
