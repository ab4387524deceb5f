/*
 * Holds int identifiers for custom attributes; all seven values reappear as entries of the
 * R$styleable arrays, so changing one here breaks that match.
 */
package com.dorvilix.chaohaoyun.source;

public final class R$attr {
    public static int allowHorizontalScroll = 2130968626;
    public static int exitOffset = 2130969085;
    public static int isSupportExit = 2130969282;
    public static int maxHeight = 2130969669;
    public static int maxOffset = 2130969674;
    public static int minOffset = 2130969732;
    public static int mode = 2130969756;

    private R$attr() {
    }
}
