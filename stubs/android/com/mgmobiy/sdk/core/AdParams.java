/*
 * Stand-in for the UU ad SDK's AdParams (com.mgmobiy), which is not served. The slot id of a request.
 */
package com.mgmobiy.sdk.core;

public class AdParams {
    private String adId;

    public String getAdId() {
        return adId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder setAdId(String adId) {
            params.adId = adId;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
