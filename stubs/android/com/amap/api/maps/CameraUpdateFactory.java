/*
 * Stand-in for AMap's camera moves (com.amap.api.maps): to a point, to a point and zoom, by a zoom
 * step, to a camera position, or to the zoom that fits bounds into the view with padding.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((map, w, h) -> map.setCamera(target, map.zoom));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return newLatLng(target);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((map, w, h) -> map.setCamera(target, zoom));
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((map, w, h) -> map.setCamera(map.target, map.zoom + amount));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((map, w, h) -> map.setCamera(position.target, position.zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((map, w, h) -> {
            LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            double spanX = AMap.worldX(bounds.northeast.longitude) - AMap.worldX(bounds.southwest.longitude);
            double spanY = AMap.worldY(bounds.southwest.latitude) - AMap.worldY(bounds.northeast.latitude);
            float zoom = map.zoom;
            if (w > 2 * padding && h > 2 * padding && (spanX > 0 || spanY > 0)) {
                double scale = Math.min((w - 2.0 * padding) / Math.max(spanX, 1e-9), (h - 2.0 * padding) / Math.max(spanY, 1e-9));
                zoom = (float) (Math.log(scale / AMap.TILE) / Math.log(2));
            }
            map.setCamera(center, zoom);
        });
    }
}
