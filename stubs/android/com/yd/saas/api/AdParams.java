/*
 * Stand-in for the YD mediation SDK's AdParams (com.yd.saas), which is not served. The slot key of a request.
 */
package com.yd.saas.api;

public class AdParams {
    private final String key;

    private AdParams(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static class Builder {
        private final String key;

        public Builder(String key) {
            this.key = key;
        }

        public Builder setExpressAutoHeight() {
            return this;
        }

        public AdParams build() {
            return new AdParams(key);
        }
    }
}
