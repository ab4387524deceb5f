/*
 * Stand-in for the HX ad SDK's SAAllianceAdParams (com.mgmobiyt), which is not served. The slot id and options of a request.
 */
package com.mgmobiyt.api;

public class SAAllianceAdParams {
    private String posId;

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public void setMute(boolean mute) {
    }

    public void setImageAcceptedWidth(int width) {
    }

    public void setImageAcceptedHeight(int height) {
    }
}
