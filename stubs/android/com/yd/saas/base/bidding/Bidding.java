/*
 * Stand-in for the ad mediation SDK's bidding API (com.yd.saas.base.bidding): marks an adapter that
 * takes part in bidding.
 */
package com.yd.saas.base.bidding;

public interface Bidding {
}
