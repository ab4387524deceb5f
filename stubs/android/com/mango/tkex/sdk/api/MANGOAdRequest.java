/*
 * Stand-in for the MANGO ad SDK's MANGOAdRequest (com.mango.tkex), which is not served. Options of one ad request; the app sets none.
 */
package com.mango.tkex.sdk.api;

public class MANGOAdRequest {
    public static class Builder {
        public MANGOAdRequest build() {
            return new MANGOAdRequest();
        }
    }
}
