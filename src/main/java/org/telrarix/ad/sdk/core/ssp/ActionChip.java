/*
 * What a click on an ad does: opens its deep link where an app takes it, else its web page.
 */
package org.telrarix.ad.sdk.core.ssp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * Used by NativeAdChip's click handler; it tries the ad's deep link first, then its landing URL.
 */
public class ActionChip {
    private final AdCore adCore;
    private final AdInfoDTO adInfoDTO;
    private final SuperAdListener superAdListener;

    public ActionChip(AdCore adCore, AdInfoDTO adInfoDTO, SuperAdListener superAdListener) {
        this.adCore = adCore;
        this.adInfoDTO = adInfoDTO;
        this.superAdListener = superAdListener;
    }

    public void execute(Context context) {
        // Without a context or an ad, a click opens nothing.
        if (context == null || adInfoDTO == null) {
            return;
        }
        // The landing URL is tried only when the deep link is empty or no app can open it; if that
        // also fails, it is only logged.
        if (!open(context, adInfoDTO.deeplink)) {
            open(context, adInfoDTO.landingUrl);
        }
    }

    private boolean open(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Starting an activity from a context that isn't an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtils.e("no app opens " + link);
            return false;
        }
    }
}
