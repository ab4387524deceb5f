/*
 * Stand-in for the WM ad SDK's WMAdSlot (com.mgmobimw), which is not served. The slot id and options of a request.
 */
package com.mgmobimw.common.bean;

public class WMAdSlot {
    private String slotId;

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private final WMAdSlot slot = new WMAdSlot();

        public Builder setSlotId(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public WMAdSlot builder() {
            return slot;
        }
    }
}
