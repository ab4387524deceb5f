/*
 * Stand-in for the MANGO ad SDK's loaded-ad data (MANGOAd) (com.mango.tkex), which is not served. Its eCPM; the stand-in loads no ad, so the price is 0.
 */
package com.mango.tkex.sdk.api;

public class MANGOAd {
    public EcpmInfo getEcpmInfo() {
        return new EcpmInfo();
    }

    public static class EcpmInfo {
        public double getEcpm(MANGOAdConst.CURRENCY currency) {
            return 0;
        }
    }
}
