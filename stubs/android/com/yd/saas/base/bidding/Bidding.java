/*
 * Stand-in for the YD mediation SDK's Bidding (com.yd.saas), which is not served. The service interface of adapters that bid.
 */
package com.yd.saas.base.bidding;

public interface Bidding {
}
