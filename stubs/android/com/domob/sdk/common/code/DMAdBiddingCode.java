/*
 * Stand-in for the Domob ad SDK's bidding loss reasons (com.domob.sdk.common.code, not served by
 * Maven Central).
 */
package com.domob.sdk.common.code;

public final class DMAdBiddingCode {
    public static final int BUY_THROUGH_OTHER_CHANNEL = 1;

    private DMAdBiddingCode() {
    }
}
