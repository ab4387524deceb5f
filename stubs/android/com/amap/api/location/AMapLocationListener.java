/*
 * Stand-in for AMap's location callback (com.amap.api.location): each fix, or a fix whose error code
 * says why there is none.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
