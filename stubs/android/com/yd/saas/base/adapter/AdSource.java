/*
 * Stand-in for the ad mediation SDK's slot source (com.yd.saas.base.adapter): the request id and
 * whether the network bids on the client.
 */
package com.yd.saas.base.adapter;

public class AdSource {
    public String req_id = "";
    public boolean isC2SBidAd;
}
