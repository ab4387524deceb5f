/*
 * Maps each custom view's styleable attribute set to an int array of attribute resource ids, and
 * maps each attribute to its index within that array. A view passes one array to
 * obtainStyledAttributes and then reads the returned TypedArray with the matching Name_attr index.
 * The two halves must stay aligned: CardTopView_title = 8 works only because the title attribute
 * id sits ninth in the CardTopView array. Every array is kept in ascending id order, and the index
 * constants count from zero in that same order. The class holds no state beyond these static
 * tables.
 */
package com.dorvilix.chaohaoyun.base;

/**
 * Only static tables live here, and the private constructor at the end stops anyone from creating
 * an instance.
 */
public final class R$styleable {
    /**
     * Ten ids for CardTopView, matching the CardTopView_* indices 0 to 9, so a TypedArray built
     * from this set returns the title at index 8 and the title hint at index 9.
     */
    public static int[] CardTopView = {2130969287, 2130969292, 2130969299, 2130969947, 2130969948, 2130969949, 2130969950, 2130970058, 2130970215, 2130970229};
    /**
     * Twenty-seven ids, one for each ClearEditText_cet_edit_* index from 0 to 26; inserting an
     * attribute at its sorted position shifts every index that follows it.
     */
    public static int[] ClearEditText = {2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803};
    /**
     * A set with a single attribute, so its TypedArray has length one and
     * ClearableEditText_edit_hint_text is 0.
     */
    public static int[] ClearableEditText = {2130969060};
    /**
     * The gap after the tenth entry holds the ids used by ClearEditText, so the two sets
     * interleave in id space, yet each array lists only its own attributes; the indices 0 to 18
     * follow this array's order.
     */
    public static int[] CorneredEditText = {2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812};
    public static int[] CustomKeyboard = {2130969335, 2130969336, 2130970230, 2130970231, 2130970232, 2130970281, 2130970282, 2130970289, 2130970290, 2130970291, 2130970298, 2130970299};
    public static int[] CustomTextView = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977};
    /**
     * Seven entries: six consecutive ids for the head_* attributes, then one more distant id that
     * HeaderLabel_is_head_value reads at index 6.
     */
    public static int[] HeaderLabel = {2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969290};
    public static int[] InputLabel = {2130969273, 2130969274, 2130969275, 2130969276};
    /**
     * The first id here is also the first id in NumberEditText, so both views read the same
     * attribute, each through its own constant (LabelTextView_hint_text and
     * NumberEditText_hint_text, both 0).
     */
    public static int[] LabelTextView = {2130969232, 2130969293, 2130969510, 2130970300, 2130970301};
    public static int[] LoadingView = {2130969623, 2130969880, 2130969953, 2130969954, 2130969955};
    public static int[] LocationPermissionView = {2130968735, 2130969837};
    /**
     * Two distinct attribute ids, not aliases: a value set under one name is found only at its own
     * index, 0 or 1.
     */
    public static int[] MaxHeightRecyclerView = {2130969669, 2130969677};
    /**
     * Twelve ids, one for each NiceImageView_* index from 0 to 11, covering the border, corner
     * radius, circle, cover and mask attributes.
     */
    public static int[] NiceImageView = {2130968712, 2130968716, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130969271, 2130969272, 2130969285, 2130969286, 2130969627};
    public static int[] NumberEditText = {2130969232, 2130969281, 2130969604, 2130969673};
    /**
     * Fourteen consecutive ids, which line up one to one with PasswordEditText_* indices 0 to 13.
     */
    public static int[] PasswordEditText = {2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749};
    public static int[] RadioSelect = {2130969296, 2130969297, 2130969929, 2130969930, 2130969931};
    /**
     * A one-element set; RadioSelectGroup_default_select (0) indexes this array, not the
     * RadioSelect array above it.
     */
    public static int[] RadioSelectGroup = {2130969000};
    /**
     * Fifteen ids for SelectInputLabel; the last, at index 14, lies far from the others in id
     * space but still sorts last, so sub_name reads index 14.
     */
    public static int[] SelectInputLabel = {2130969283, 2130969284, 2130969288, 2130969289, 2130969294, 2130969298, 2130969300, 2130969303, 2130969506, 2130969507, 2130969508, 2130969509, 2130969511, 2130969512, 2130970072};
    public static int[] SourceLoadCard = {2130969291, 2130969295};
    /**
     * Index constants begin here: each value is the position of the named attribute in its set's
     * array, for use with TypedArray getters such as getString(CardTopView_title).
     */
    public static int CardTopView_is_divider_show = 0;
    public static int CardTopView_is_hint = 1;
    public static int CardTopView_is_right_text_show = 2;
    public static int CardTopView_right_text = 3;
    public static int CardTopView_right_text_color = 4;
    public static int CardTopView_right_text_icon = 5;
    public static int CardTopView_right_text_size = 6;
    public static int CardTopView_start_view_background = 7;
    public static int CardTopView_title = 8;
    public static int CardTopView_title_hint = 9;
    /**
     * The last ClearEditText index, 26, is one less than the array length of 27; a mismatch would
     * make TypedArray reads land on another attribute.
     */
    public static int ClearEditText_cet_edit_active_border = 0;
    public static int ClearEditText_cet_edit_background = 1;
    public static int ClearEditText_cet_edit_corner_size = 2;
    public static int ClearEditText_cet_edit_count_input = 3;
    public static int ClearEditText_cet_edit_count_input_text_color = 4;
    public static int ClearEditText_cet_edit_count_input_text_size = 5;
    public static int ClearEditText_cet_edit_count_text_format = 6;
    public static int ClearEditText_cet_edit_disabled_border = 7;
    public static int ClearEditText_cet_edit_gravity = 8;
    public static int ClearEditText_cet_edit_hint = 9;
    public static int ClearEditText_cet_edit_icon_clear = 10;
    public static int ClearEditText_cet_edit_icon_eye = 11;
    public static int ClearEditText_cet_edit_input_type = 12;
    public static int ClearEditText_cet_edit_max_lines = 13;
    public static int ClearEditText_cet_edit_maximum_height = 14;
    public static int ClearEditText_cet_edit_minimum_height = 15;
    public static int ClearEditText_cet_edit_normal_border = 16;
    public static int ClearEditText_cet_edit_padding = 17;
    public static int ClearEditText_cet_edit_padding_bottom = 18;
    public static int ClearEditText_cet_edit_padding_left = 19;
    public static int ClearEditText_cet_edit_padding_right = 20;
    public static int ClearEditText_cet_edit_padding_top = 21;
    public static int ClearEditText_cet_edit_text = 22;
    public static int ClearEditText_cet_edit_text_size = 23;
    public static int ClearEditText_cet_edit_value_extract_regex = 24;
    public static int ClearEditText_cet_edit_value_max_length = 25;
    public static int ClearEditText_cet_edit_value_verify_regex = 26;
    public static int ClearableEditText_edit_hint_text = 0;
    /**
     * CorneredEditText indices use the prefix cet_ without edit_, which keeps them apart from the
     * ClearEditText_cet_edit_* constants above.
     */
    public static int CorneredEditText_cet_active_border = 0;
    public static int CorneredEditText_cet_auto_focus_end = 1;
    public static int CorneredEditText_cet_background = 2;
    public static int CorneredEditText_cet_border_size = 3;
    public static int CorneredEditText_cet_corner_size = 4;
    public static int CorneredEditText_cet_counter_font_color = 5;
    public static int CorneredEditText_cet_counter_font_size = 6;
    public static int CorneredEditText_cet_counter_format = 7;
    public static int CorneredEditText_cet_disabled_border = 8;
    public static int CorneredEditText_cet_display_counter = 9;
    public static int CorneredEditText_cet_left_bottom_corner = 10;
    public static int CorneredEditText_cet_left_top_corner = 11;
    public static int CorneredEditText_cet_max_length = 12;
    public static int CorneredEditText_cet_normal_border = 13;
    public static int CorneredEditText_cet_right_bottom_corner = 14;
    public static int CorneredEditText_cet_right_top_corner = 15;
    public static int CorneredEditText_cet_value_extract_regex = 16;
    public static int CorneredEditText_cet_value_verify_regex = 17;
    public static int CorneredEditText_cet_value_verify_warning = 18;
    public static int CustomKeyboard_key_label_color = 0;
    public static int CustomKeyboard_key_label_size = 1;
    public static int CustomKeyboard_title_label = 2;
    public static int CustomKeyboard_title_label_color = 3;
    public static int CustomKeyboard_title_label_size = 4;
    public static int CustomKeyboard_unit1_label = 5;
    public static int CustomKeyboard_unit2_label = 6;
    public static int CustomKeyboard_unit_label_color = 7;
    public static int CustomKeyboard_unit_label_selected_color = 8;
    public static int CustomKeyboard_unit_label_size = 9;
    public static int CustomKeyboard_value_label_color = 10;
    public static int CustomKeyboard_value_label_size = 11;
    public static int CustomTextView_ctv_active_color = 0;
    public static int CustomTextView_ctv_auto_resize = 1;
    public static int CustomTextView_ctv_disabled_color = 2;
    public static int CustomTextView_ctv_normal_color = 3;
    public static int CustomTextView_ctv_oval_background_color = 4;
    public static int CustomTextView_ctv_source = 5;
    public static int HeaderLabel_head_child = 0;
    public static int HeaderLabel_head_child_name = 1;
    public static int HeaderLabel_head_color = 2;
    public static int HeaderLabel_head_drop = 3;
    public static int HeaderLabel_head_label_name = 4;
    public static int HeaderLabel_head_value = 5;
    public static int HeaderLabel_is_head_value = 6;
    public static int InputLabel_input_label_is_required = 0;
    public static int InputLabel_input_label_name = 1;
    public static int InputLabel_input_label_text_size = 2;
    public static int InputLabel_input_prefix = 3;
    /**
     * In LabelTextView, hint_text at index 0 uses the same attribute id as
     * NumberEditText_hint_text below.
     */
    public static int LabelTextView_hint_text = 0;
    public static int LabelTextView_is_hint_show = 1;
    public static int LabelTextView_label_text = 2;
    public static int LabelTextView_value_right_icon = 3;
    public static int LabelTextView_value_text = 4;
    public static int LoadingView_loadding_color = 0;
    public static int LoadingView_progress_style = 1;
    public static int LoadingView_ring_radius = 2;
    public static int LoadingView_ring_style = 3;
    public static int LoadingView_ring_width = 4;
    public static int LocationPermissionView_btn_background = 0;
    public static int LocationPermissionView_permission_hint_text = 1;
    /**
     * Two height attributes at positions 0 and 1 of MaxHeightRecyclerView, each pointing at a
     * different id.
     */
    public static int MaxHeightRecyclerView_maxHeight = 0;
    public static int MaxHeightRecyclerView_max_height = 1;
    public static int NiceImageView_border_color = 0;
    public static int NiceImageView_border_width = 1;
    public static int NiceImageView_corner_bottom_left_radius = 2;
    public static int NiceImageView_corner_bottom_right_radius = 3;
    public static int NiceImageView_corner_radius = 4;
    public static int NiceImageView_corner_top_left_radius = 5;
    public static int NiceImageView_corner_top_right_radius = 6;
    public static int NiceImageView_inner_border_color = 7;
    public static int NiceImageView_inner_border_width = 8;
    public static int NiceImageView_is_circle = 9;
    public static int NiceImageView_is_cover_src = 10;
    public static int NiceImageView_mask_color = 11;
    public static int NumberEditText_hint_text = 0;
    public static int NumberEditText_isNeedDivide = 1;
    public static int NumberEditText_line = 2;
    public static int NumberEditText_maxNum = 3;
    public static int PasswordEditText_mnPsw_background_color = 0;
    public static int PasswordEditText_mnPsw_border_color = 1;
    public static int PasswordEditText_mnPsw_border_radius = 2;
    public static int PasswordEditText_mnPsw_border_selected_color = 3;
    public static int PasswordEditText_mnPsw_border_width = 4;
    public static int PasswordEditText_mnPsw_cover_bitmap_id = 5;
    public static int PasswordEditText_mnPsw_cover_bitmap_width = 6;
    public static int PasswordEditText_mnPsw_cover_circle_color = 7;
    public static int PasswordEditText_mnPsw_cover_circle_radius = 8;
    public static int PasswordEditText_mnPsw_cover_text = 9;
    public static int PasswordEditText_mnPsw_item_margin = 10;
    public static int PasswordEditText_mnPsw_mode = 11;
    public static int PasswordEditText_mnPsw_style = 12;
    public static int PasswordEditText_mnPsw_text_color = 13;
    /**
     * RadioSelectGroup_default_select sorts ahead of the RadioSelect_* constants, but it belongs
     * to the one-element RadioSelectGroup array.
     */
    public static int RadioSelectGroup_default_select = 0;
    public static int RadioSelect_is_radio_hint = 0;
    public static int RadioSelect_is_radio_input = 1;
    public static int RadioSelect_radio_hint = 2;
    public static int RadioSelect_radio_input_unit = 3;
    public static int RadioSelect_radio_title = 4;
    public static int SelectInputLabel_is_bold = 0;
    public static int SelectInputLabel_is_child_name = 1;
    public static int SelectInputLabel_is_draw_end = 2;
    public static int SelectInputLabel_is_drop_select = 3;
    public static int SelectInputLabel_is_input_label = 4;
    public static int SelectInputLabel_is_required = 5;
    public static int SelectInputLabel_is_show_line = 6;
    public static int SelectInputLabel_is_value_bold = 7;
    public static int SelectInputLabel_label_drop_hint = 8;
    public static int SelectInputLabel_label_hint = 9;
    public static int SelectInputLabel_label_name = 10;
    public static int SelectInputLabel_label_select = 11;
    public static int SelectInputLabel_label_text_color = 12;
    public static int SelectInputLabel_label_text_size = 13;
    public static int SelectInputLabel_sub_name = 14;
    public static int SourceLoadCard_is_head_view = 0;
    public static int SourceLoadCard_is_load = 1;

    /**
     * A private constructor, so the tables are reached only through the static fields.
     */
    private R$styleable() {
    }
}
