/*
 * Stand-in for the JT ad SDK's AdRequestConfig (com.sollalin.mob; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. The slot id and options of a request.
 */
package com.dorvilix.chaohaoyun.core;

public class AdRequestConfig {
    private String slotId;
    private int timeout;

    public String getSlotId() {
        return slotId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private final AdRequestConfig config = new AdRequestConfig();

        public Builder setSlotId(String slotId) {
            config.slotId = slotId;
            return this;
        }

        public Builder setTimeout(int timeout) {
            config.timeout = timeout;
            return this;
        }

        public Builder setAllowSkip(boolean allowSkip) {
            return this;
        }

        public Builder setMute(boolean mute) {
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            return this;
        }

        public Builder setOptionOne(boolean option) {
            return this;
        }

        public Builder setOptionTwo(boolean option) {
            return this;
        }

        public AdRequestConfig build() {
            return config;
        }
    }
}
