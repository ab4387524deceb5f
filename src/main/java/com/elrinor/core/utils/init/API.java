/*
 * The ad layer's link to its ad server: initConfig hands a slot's channel settings to the caller and
 * reportInfo sends the report entries that have piled up. The settings are kept in the preferences
 * file "mg_ad_config" under the ad type's key ("sp_ad_splash_config", ...), as JSON of the form
 * {"configs":{"ms":{"isBid":1,"appId":"..","slotId":"..","appKey":".."}}}; the ad server that fills
 * them is not part of this app, so without stored settings a slot answers callError.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.model.AdInfoBean;
import com.elrinor.core.utils.model.AdPlatform;
import com.elrinor.core.utils.model.ConfigInterface;
import com.google.gson.Gson;

import java.util.List;

public final class API {
    private static final String TAG = "MgSDK_BID API";
    public static final String PREFS = "mg_ad_config";
    private static final API INSTANCE = new API();

    private API() {
    }

    public static API getInstance() {
        return INSTANCE;
    }

    public void initConfig(Context context, String appId, String slotId, String spKey, ConfigInterface callback) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(spKey, null);
        AdPlatform platform = null;
        try {
            platform = json == null ? null : new Gson().fromJson(json, AdPlatform.class);
        } catch (RuntimeException e) {
            SDKLogUtil.e(TAG, "bad config " + spKey, e);
        }
        if (platform == null) {
            callback.callError("no ad config for " + spKey + " app " + appId + " slot " + slotId);
        } else {
            callback.callAdConfig(platform);
        }
    }

    /** Sends the entries and takes them off the list, so the next report holds only new ones. */
    public void reportInfo(List<AdInfoBean> list) {
        synchronized (list) {
            for (AdInfoBean bean : list) {
                SDKLogUtil.d(TAG, "report " + new Gson().toJson(bean));
            }
            list.clear();
        }
    }
}
