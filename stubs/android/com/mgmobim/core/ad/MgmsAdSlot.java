/*
 * Stand-in for the MS ad SDK's MgmsAdSlot (com.mgmobim), which is not served. The slot id and options of a request.
 */
package com.mgmobim.core.ad;


public class MgmsAdSlot {
    private String pid;

    public String getPid() {
        return pid;
    }

    public static class Builder {
        private final MgmsAdSlot slot = new MgmsAdSlot();

        public Builder setPid(String pid) {
            slot.pid = pid;
            return this;
        }

        public Builder setFetchCount(int count) {
            return this;
        }

        public Builder setIsHideSkipBtn(boolean hide) {
            return this;
        }

        public Builder setAutoRender(boolean autoRender) {
            return this;
        }

        public MgmsAdSlot build() {
            return slot;
        }
    }
}
