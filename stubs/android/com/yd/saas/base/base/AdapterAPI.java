/*
 * Stand-in for the ad mediation SDK's adapter API (com.yd.saas.base.base): an adapter handles a
 * slot's request on an activity and is destroyed after.
 */
package com.yd.saas.base.base;

import android.app.Activity;

public interface AdapterAPI {
    void handle(Activity activity);

    void destroy();
}
