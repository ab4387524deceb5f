package com.dorvilix.chaohaoyun.source;

/**
 * Pairs arrays of attribute identifiers with index fields that give each attribute's position in
 * its array.
 */
public final class R$styleable {
    public static int[] MaxHeightRecyclerView = {2130969669, 2130969677};
    public static int MaxHeightRecyclerView_maxHeight = 0;
    public static int MaxHeightRecyclerView_max_height = 1;
    /**
     * Entries equal the R$attr values in ascending order; each index must match its slot, for
     * example ScrollLayout_minOffset = 4 gives ScrollLayout[4] = 2130969732 = R$attr.minOffset, so
     * reordering the array breaks every lookup.
     */
    public static int[] ScrollLayout = {2130968626, 2130969085, 2130969282, 2130969674, 2130969732, 2130969756};
    public static int ScrollLayout_allowHorizontalScroll = 0;
    public static int ScrollLayout_exitOffset = 1;
    public static int ScrollLayout_isSupportExit = 2;
    public static int ScrollLayout_maxOffset = 3;
    public static int ScrollLayout_minOffset = 4;
    public static int ScrollLayout_mode = 5;

    private R$styleable() {
    }
}
