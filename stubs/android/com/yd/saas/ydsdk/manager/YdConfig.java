/*
 * Stand-in for the YD mediation SDK's YdConfig (com.yd.saas), which is not served. init keeps the
 * app id; the mediation config that the real SDK fetches names, for each kind of slot, the custom
 * adapter class that fills it: here that table is fixed to the app's own adapters, each loaded with
 * the app id and the slot key as "app_id" and "slot_id", and the network adapter that the SDK
 * falls back to (found under AdapterAPI; here the Domob ones, with the slot key as their code id).
 * No real ad network is asked.
 */
package com.yd.saas.ydsdk.manager;

import android.content.Context;

import com.yd.saas.base.adapter.AdViewAdapter;

import java.util.HashMap;
import java.util.Map;

public class YdConfig {
    private static final YdConfig INSTANCE = new YdConfig();
    private static final Map<String, String> ADAPTERS = new HashMap<>();
    private static final Map<String, String> NETWORK_ADAPTERS = new HashMap<>();

    static {
        ADAPTERS.put("spread", "org.milador.adapter.splash.AllSplashAdapter");
        ADAPTERS.put("interstitial", "org.milador.adapter.interstitial.AllInterstitialAdapter");
        ADAPTERS.put("banner", "org.milador.adapter.banner.AllBannerAdapter");
        ADAPTERS.put("reward", "org.milador.adapter.reward.AllRewardAdapter");
        ADAPTERS.put("native", "org.milador.adapter.natives.AllNativeAdapter");
        NETWORK_ADAPTERS.put("spread", "com.yd.saas.dm.DmSpreadAdapter");
        NETWORK_ADAPTERS.put("interstitial", "com.yd.saas.dm.DmInterstitialAdapter");
        NETWORK_ADAPTERS.put("banner", "com.yd.saas.dm.DMBannerAdapter");
        NETWORK_ADAPTERS.put("reward", "com.yd.saas.dm.DMVideoAdapter");
    }

    private Context context;
    private String appId;
    private boolean personalizedState;
    private boolean enableCollectAppInstallStatus;
    private YdParamConfig paramConfig;

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    public void setPersonalizedState(boolean value) {
        personalizedState = value;
    }

    public void setEnableCollectAppInstallStatus(boolean value) {
        enableCollectAppInstallStatus = value;
    }

    public void init(Context context, String appId, String appKey, YdParamConfig paramConfig, boolean debug) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.paramConfig = paramConfig;
    }

    public boolean isInit() {
        return context != null;
    }

    public String getAppId() {
        return appId;
    }

    /** The adapter for a kind of slot, built by its class name, or null when none can be built. */
    public Object createAdapter(String kind) {
        return create(ADAPTERS.get(kind));
    }

    /** The network adapter for a kind of slot, or null when there is none. */
    public AdViewAdapter createNetworkAdapter(String kind) {
        return (AdViewAdapter) create(NETWORK_ADAPTERS.get(kind));
    }

    private Object create(String name) {
        if (!isInit() || name == null) return null;
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /** The parameters that a custom adapter is loaded with. */
    public Map<String, Object> slotParams(String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("slot_id", key);
        return params;
    }
}
