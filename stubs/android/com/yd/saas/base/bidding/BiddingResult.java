/*
 * Stand-in for the YD mediation SDK's BiddingResult (com.yd.saas), which is not served. The outcome of a bid, told to the adapter.
 */
package com.yd.saas.base.bidding;

public interface BiddingResult {
    void biddingResult(boolean result, int ecpm, int secondECPM, int biddingResult);
}
