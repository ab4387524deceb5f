package com.dorvilix.chaohaoyun.transport;

/**
 * Style resource ids in text order of their names, with RatingBar first because capitals sort
 * before lowercase letters. They are passed wherever a style or theme id is expected, such as
 * setTheme or a window animation setting.
 */
public final class R$style {
    public static int RatingBar = 2131951992;
    public static int common_bottom_btn = 2131952743;
    public static int common_sub_text = 2131952753;
    public static int common_transport_rv_area = 2131952754;
    public static int common_transport_rv_place = 2131952755;
    public static int transport_evaluation_star = 2131952863;
    public static int transport_search_dialog_animation = 2131952864;
    public static int transport_search_et = 2131952865;
    public static int transport_search_label_tv = 2131952866;

    private R$style() {
    }
}
