/*
 * Stand-in for the MANGO ad SDK's MANGOAdConst (com.mango.tkex), which is not served. Currency units of a price.
 */
package com.mango.tkex.sdk.api;

public final class MANGOAdConst {
    public enum CURRENCY {
        RMB_CENT
    }
}
