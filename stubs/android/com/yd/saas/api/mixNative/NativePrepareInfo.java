/*
 * Stand-in for the YD mediation SDK's NativePrepareInfo (com.yd.saas), which is not served. The caller's views that a self-rendered ad binds.
 */
package com.yd.saas.api.mixNative;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class NativePrepareInfo {
    private Activity activity;
    private View closeView;
    private List<View> ctaViews;
    private List<View> imageViews;
    private List<View> clickViews;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }

    public void setCtaView(List<View> views) {
        ctaViews = views;
    }

    public void setImageView(List<View> views) {
        imageViews = views;
    }

    public void setClickView(View view) {
        clickViews = Collections.singletonList(view);
    }

    public void setClickView(List<View> views) {
        clickViews = views;
    }

    public List<View> getClickViews() {
        return clickViews;
    }
}
