/*
 * One entry of an ad report: which slot, channel and SDK it concerns, on which device, what happened
 * (action), its value (1, or a price) and when.
 */
package com.elrinor.core.utils.model;

import com.elrinor.core.utils.ActionEnum;
import com.elrinor.core.utils.AdChannel;

/**
 * The six identity fields are final and set only by the constructors. action, value and
 * currentTime stay null, 0 and 0 until their setters run, so one bean can be stamped for each
 * event.
 */
public class AdInfoBean {
    private final String slotId;
    private final AdChannel channel;
    private final String appId;
    private final String sdkVersion;
    private final String oaid;
    private final String androidId;
    private ActionEnum action;
    private int value;
    private long currentTime;

    public AdInfoBean(String slotId, AdChannel channel, String appId, String sdkVersion, String oaid, String androidId) {
        this.slotId = slotId;
        this.channel = channel;
        this.appId = appId;
        this.sdkVersion = sdkVersion;
        this.oaid = oaid;
        this.androidId = androidId;
    }

    /**
     * Copies all nine fields, so the copy can then get its own action, value and time through its
     * setters without changing the source.
     */
    public AdInfoBean(AdInfoBean other) {
        this(other.slotId, other.channel, other.appId, other.sdkVersion, other.oaid, other.androidId);
        this.action = other.action;
        this.value = other.value;
        this.currentTime = other.currentTime;
    }

    public void setAction(ActionEnum action) {
        this.action = action;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Stored exactly as given; nothing here checks the unit or the range.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public ActionEnum getAction() {
        return action;
    }

    public int getValue() {
        return value;
    }

    public AdChannel getChannel() {
        return channel;
    }
}
