package com.dorvilix.chaohaoyun.transport;

/**
 * Index constants and attribute-id arrays used to read the LabelEditText and LabelRadio custom
 * attributes. The arrays go to obtainStyledAttributes, and each index names a slot in the
 * TypedArray that call returns.
 */
public final class R$styleable {
    public static int LabelEditText_hint_text = 0;
    public static int LabelEditText_is_hint_show = 1;
    public static int LabelEditText_is_symbol_show = 2;
    public static int LabelEditText_is_unit_show = 3;
    /**
     * label_text is at index 4 in LabelEditText but at index 0 in LabelRadio, so each index
     * constant fits only its own array.
     */
    public static int LabelEditText_label_text = 4;
    public static int LabelEditText_symbol_text = 5;
    public static int LabelEditText_unit_text = 6;
    public static int LabelEditText_value_right_icon = 7;
    public static int LabelEditText_value_text = 8;
    public static int LabelRadio_label_text = 0;
    public static int LabelRadio_radio_background = 1;
    /**
     * Both arrays list attribute ids in ascending order, from hint_text 2130969232 up to
     * value_text 2130970301, which is the order obtainStyledAttributes expects. The arrays copy
     * the R$attr values when this class initializes.
     */
    public static int[] LabelEditText = {R$attr.hint_text, R$attr.is_hint_show, R$attr.is_symbol_show, R$attr.is_unit_show, R$attr.label_text, R$attr.symbol_text, R$attr.unit_text, R$attr.value_right_icon, R$attr.value_text};
    public static int[] LabelRadio = {R$attr.label_text, R$attr.radio_background};

    private R$styleable() {
    }
}
