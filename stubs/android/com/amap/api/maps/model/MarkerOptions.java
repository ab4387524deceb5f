/*
 * Stand-in for AMap's marker options (com.amap.api.maps.model): position, icon, anchor (the point
 * of the icon, as fractions of its width and height, that sits on the position; bottom centre
 * unless set), draggable and flat.
 */
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 1f;
    private boolean draggable, flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bitmap getIconBitmap(Resources resources) {
        return icon == null ? null : icon.getBitmap(resources);
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
