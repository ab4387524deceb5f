/*
 * Stand-in for the FF ad SDK's AdSlot (com.mgmobi.adsdk), which is not served. The slot id and ad size of a request.
 */
package com.mgmobi.adsdk.lib.model;

public class AdSlot {
    private String slotId;

    public String getPtgSlotId() {
        return slotId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setPtgSlotId(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setExpressViewAcceptedDpSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
