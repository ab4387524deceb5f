/*
 * Starts the JT (jt) ad SDK once per process with the channel's app id, then runs the caller's
 * callback; later calls only run the callback.
 */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.elrinor.core.utils.VoidCallback;
import com.dorvilix.chaohaoyun.core.TemplateAdLoader;

public final class MGJJInitManager {
    private static final MGJJInitManager INSTANCE = new MGJJInitManager();
    private boolean initialized;

    private MGJJInitManager() {
    }

    public static MGJJInitManager getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String appId, VoidCallback callback) {
        synchronized (this) {
            if (!initialized) {
                TemplateAdLoader.getInstance().init(context, appId);
                initialized = true;
            }
        }
        callback.exec();
    }
}
