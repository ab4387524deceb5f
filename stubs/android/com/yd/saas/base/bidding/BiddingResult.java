/*
 * Stand-in for the ad mediation SDK's bidding outcome (com.yd.saas.base.bidding): whether the
 * adapter's bid won, at which prices.
 */
package com.yd.saas.base.bidding;

public interface BiddingResult {
    void biddingResult(boolean result, int ecpm, int secondECPM, int biddingResult);
}
