/*
 * Stand-in for AMap's camera move (com.amap.api.maps): a change of the map's centre and zoom, made
 * by CameraUpdateFactory and applied by AMap.moveCamera or animateCamera.
 */
package com.amap.api.maps;

public final class CameraUpdate {
    interface Change {
        void apply(AMap map, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
