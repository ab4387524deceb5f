/*
 * Defines the callbacks a template ad listener receives for loading, show errors, exposure,
 * clicks, resource readiness, skipping and closing.
 */
package com.dorvilix.chaohaoyun.core;

import com.sollalin.mob.ad.TemplateAd;

public interface AdCallback2 {

    void onAdLoaded(TemplateAd ad);

    void onLoadError(int code, String msg);

    void onShowError(int code, String msg);

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();

    void onResourceReady();

    void onAdSkipped();
}
