/*
 * Keeps the activity in front (the one last resumed, while it is alive), so an ad that needs a
 * window opens over it. MobiSDK.init starts the tracking on the application.
 */
package org.telrarix.ad.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class TopActivityManager {
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static boolean tracking;

    private TopActivityManager() {
    }

    public static synchronized void track(Application application) {
        if (tracking) {
            return;
        }
        tracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (top.get() == activity) {
                    top.clear();
                }
            }
        });
    }

    /**
     * The activity in front, or the given context when there is none or it is finishing.
     */
    public static Context getTopActivityOrFallback(Context fallback) {
        Activity activity = top.get();
        return activity == null || activity.isFinishing() ? fallback : activity;
    }
}
