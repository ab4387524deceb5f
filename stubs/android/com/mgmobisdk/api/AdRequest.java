/*
 * Stand-in for the SZ ad SDK's AdRequest (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. The slot id of a request.
 */
package com.mgmobisdk.api;

public class AdRequest {
    private String slotId;

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setSlotId(String slotId) {
            request.slotId = slotId;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
