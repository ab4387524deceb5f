package com.dorvilix.chaohaoyun.transport;

/**
 * Dimension resource ids, listed in text order of their names, that are turned into sizes through
 * Resources getDimension or getDimensionPixelSize. Each int is an id and never a size, so using
 * one directly as a measurement gives a meaningless result.
 */
public final class R$dimen {
    /**
     * Text ordering puts dimen_100dp (2131165407) before dimen_10dp (2131165410) and dimen_1dp
     * (2131165445) after dimen_18dp (2131165441), so the order of the ids says nothing about the
     * number in a name.
     */
    public static int dimen_100dp = 2131165407;
    public static int dimen_10dp = 2131165410;
    public static int dimen_110dp = 2131165412;
    public static int dimen_120dp = 2131165416;
    public static int dimen_12dp = 2131165417;
    public static int dimen_130dp = 2131165419;
    public static int dimen_140dp = 2131165424;
    public static int dimen_14dp = 2131165425;
    public static int dimen_150dp = 2131165427;
    public static int dimen_15dp = 2131165430;
    public static int dimen_16dp = 2131165434;
    public static int dimen_18dp = 2131165441;
    public static int dimen_1dp = 2131165445;
    public static int dimen_20dp = 2131165447;
    public static int dimen_240dp = 2131165456;
    public static int dimen_24dp = 2131165458;
    public static int dimen_250dp = 2131165460;
    public static int dimen_25dp = 2131165462;
    public static int dimen_260dp = 2131165464;
    public static int dimen_27dp = 2131165468;
    public static int dimen_280dp = 2131165470;
    public static int dimen_2dp = 2131165475;
    public static int dimen_30dp = 2131165477;
    public static int dimen_32dp = 2131165482;
    public static int dimen_38dp = 2131165492;
    public static int dimen_3dp = 2131165495;
    public static int dimen_40dp = 2131165497;
    public static int dimen_48dp = 2131165505;
    public static int dimen_4dp = 2131165506;
    public static int dimen_50dp = 2131165507;
    public static int dimen_5dp = 2131165514;
    public static int dimen_6dp = 2131165521;
    public static int dimen_8dp = 2131165535;
    /**
     * dimen_half sorts after every dimen_ name that has a digit, because letters come after digits
     * in text order.
     */
    public static int dimen_half = 2131165544;
    /**
     * The text_size_ ids run from 2131166492 to 2131166500 with no gaps, but the dimen_ ids do
     * have gaps, so no code should step from one id to the next.
     */
    public static int text_size_12sp = 2131166492;
    public static int text_size_13sp = 2131166493;
    public static int text_size_14sp = 2131166494;
    public static int text_size_15sp = 2131166495;
    public static int text_size_16sp = 2131166496;
    public static int text_size_17sp = 2131166497;
    public static int text_size_18sp = 2131166498;
    public static int text_size_19sp = 2131166499;
    public static int text_size_20sp = 2131166500;

    private R$dimen() {
    }
}
