/*
 * Stand-in for the YD mediation SDK's custom-adapter base (com.yd.saas), which is not served: the
 * load listener that an adapter answers and the eCPM that it sets.
 */
package com.yd.saas.base.custom;

public abstract class CustomBaseAdapter {
    public interface CustomLoadListener {
        void onAdDataLoaded();

        void onAdLoadError(String code, String message);
    }

    public CustomLoadListener mLoadListener;
    private int ecpm;

    public void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void destroy() {
    }
}
