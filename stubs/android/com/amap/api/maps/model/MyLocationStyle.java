/*
 * Stand-in for AMap's my-location style (com.amap.api.maps.model): the dot's icon, whether it
 * shows, the accuracy ring's stroke and fill, and the location type (whether the map follows or
 * turns with the fix; the plain map does neither).
 */
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private BitmapDescriptor icon;
    private boolean showMyLocation = true;
    private int strokeColor = 0x801E88E5, radiusFillColor = 0x201E88E5;
    private float strokeWidth = 1;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MyLocationStyle showMyLocation(boolean show) { showMyLocation = show; return this; }
    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }
    public MyLocationStyle strokeWidth(float width) { strokeWidth = width; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }

    public boolean isMyLocationShowing() { return showMyLocation; }
    public int getStrokeColor() { return strokeColor; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getRadiusFillColor() { return radiusFillColor; }

    public Bitmap getIconBitmap(Resources resources) {
        return icon == null ? null : icon.getBitmap(resources);
    }
}
