/*
 * Sets the host SDK's privacy switches and then initialises it with the app id and key, through
 * one shared instance.
 */
package org.milador.april;

import android.content.Context;

import com.yd.saas.ydsdk.manager.YdConfig;
import com.yd.saas.ydsdk.manager.YdParamConfig;

public class MgInitManager {
    private MgInitManager() {
    }

    public static MgInitManager getInstance() {
        return SInstanceHolder.sInstance;
    }
    public static final class SInstanceHolder {
        static final MgInitManager sInstance = new MgInitManager();

        private SInstanceHolder() {
        }
    }

    public void initSDK(Context context, String ydAppId, String ydAppKey, boolean isPersonalizedState, boolean enableCollectAppInstallStatus,
                        boolean canUseAndroid, boolean canUseIMEI, boolean canUseLocation){
        // The two global switches are set on the config before init is called, so they are in
        // place when the SDK starts; the device-data permissions go in through the param config
        // instead.
        YdConfig.getInstance().setPersonalizedState(isPersonalizedState);
        YdConfig.getInstance().setEnableCollectAppInstallStatus(enableCollectAppInstallStatus);
        YdParamConfig paramConfig= new YdParamConfig.Builder()
                .setCanUseAndroid(canUseAndroid)
                .setCanUseIMEI(canUseIMEI)
                .setCanUseLocation(canUseLocation)
                .build();
        YdConfig.getInstance().init(context,ydAppId,ydAppKey, paramConfig,true);
    }

}
