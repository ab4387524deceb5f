/*
 * Entry of the in-house ad SDK: init with the app's id once, then build a chip per slot, each
 * carrying the SDK's AdCore.
 */
package org.telrarix.ad.sdk;

import android.app.Application;
import android.content.Context;

import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.core.natives.NativeAdChip;
import org.telrarix.ad.sdk.utils.TopActivityManager;

public final class MobiSDK {
    private static final MobiSDK INSTANCE = new MobiSDK();
    private AdCore adCore;

    private MobiSDK() {
    }

    public static MobiSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appId) {
        if (adCore != null) {
            return;
        }
        adCore = new AdCore(context, appId);
        if (context.getApplicationContext() instanceof Application) {
            TopActivityManager.track((Application) context.getApplicationContext());
        }
    }

    public NativeAdChip buildNative(String slotId) {
        NativeAdChip chip = new NativeAdChip();
        chip.loadSlotIdAdCore(slotId, adCore);
        return chip;
    }
}
