/*
 * Application subclass whose startup only runs the framework's default onCreate.
 */
package com.dorvilix.chaohaoyun.map;

import android.app.Application;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
