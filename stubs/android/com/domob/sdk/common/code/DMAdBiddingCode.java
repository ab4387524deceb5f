/*
 * Stand-in for the Domob ad SDK's DMAdBiddingCode (com.domob.sdk), which is not served. Reasons for a lost bid.
 */
package com.domob.sdk.common.code;

public final class DMAdBiddingCode {
    public static final int BUY_THROUGH_OTHER_CHANNEL = 1;

    private DMAdBiddingCode() {
    }
}
