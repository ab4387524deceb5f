/*
 * Stand-in for the YD mediation SDK's AdSource (com.yd.saas), which is not served. The network source that a slot request goes to: its request id and whether it bids (client-to-server).
 */
package com.yd.saas.base.adapter;

public class AdSource {
    public final String req_id;
    public final boolean isC2SBidAd;

    public AdSource(String reqId, boolean isC2SBidAd) {
        this.req_id = reqId;
        this.isC2SBidAd = isC2SBidAd;
    }
}
