/*
 * One channel's settings for a slot: whether it bids (isBid == 1) and the ids it loads with.
 */
package com.elrinor.core.utils.model;

public class AdConfig {
    private int isBid;
    private String appId;
    private String slotId;
    private String appKey;

    public int getIsBid() {
        return isBid;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getAppKey() {
        return appKey;
    }
}
