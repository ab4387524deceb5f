/*
 * Stand-in for AMap's location source (com.amap.api.maps): what gives the map its "my location"
 * fixes; the map activates it when my-location is turned on and hands it the listener to call.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
