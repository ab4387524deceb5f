/*
 * Stand-in for AMap's map controller (com.amap.api.maps). The served 3D map draws with native code
 * on a device; this plain map keeps a camera (centre and zoom, Web Mercator), the markers, circles
 * and lines added to it, and the my-location dot from its LocationSource, and its MapView draws
 * them over a plain grid. Taps reach the marker and map click listeners; a marker's info window
 * comes from the InfoWindowAdapter.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    static final double TILE = 256;
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<CircleOptions> circles = new ArrayList<>();
    final List<PolylineOptions> polylines = new ArrayList<>();
    final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    LatLng target = new LatLng(39.909187, 116.397451);
    float zoom = 10;
    private int mapType = 1;
    OnMarkerClickListener markerClickListener;
    InfoWindowAdapter infoWindowAdapter;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    Location myLocation;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;

    AMap(MapView view) {
        this.view = view;
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    double scale() {
        return TILE * Math.pow(2, zoom);
    }

    /** Screen x, y of a point in the view. */
    float[] toScreen(LatLng point) {
        double s = scale();
        return new float[]{
                (float) ((worldX(point.longitude) - worldX(target.longitude)) * s + view.getWidth() / 2.0),
                (float) ((worldY(point.latitude) - worldY(target.latitude)) * s + view.getHeight() / 2.0)};
    }

    LatLng fromScreen(float x, float y) {
        double s = scale();
        double wx = worldX(target.longitude) + (x - view.getWidth() / 2.0) / s;
        double wy = worldY(target.latitude) + (y - view.getHeight() / 2.0) / s;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(latitude, wx * 360 - 180);
    }

    void setCamera(LatLng target, float zoom) {
        if (target != null) this.target = target;
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        view.refresh();
    }

    public void moveCamera(CameraUpdate update) {
        update.change.apply(this, view.getWidth(), view.getHeight());
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.refresh();
        return marker;
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
        view.refresh();
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        view.refresh();
    }

    /** Removes the markers, circles and lines; the my-location dot stays. */
    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        view.showInfoWindow(null);
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (view.infoMarker == marker) view.showInfoWindow(null);
        view.refresh();
    }

    public void showInfoWindow(Marker marker) {
        view.showInfoWindow(marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The base map's style (normal, satellite, night, navigation); the plain grid draws each alike. */
    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.clear();
        if (listener != null) mapClickListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        if (listener != null && !mapClickListeners.contains(listener)) mapClickListeners.add(listener);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.refresh();
    }

    public void setLocationSource(LocationSource source) {
        if (source == locationSource) return;
        deactivateSource();
        locationSource = source;
        activateSource();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) activateSource(); else deactivateSource();
    }

    /** Like the served map, activates the source once the map is up: after the caller's current work on the main thread. */
    private void activateSource() {
        if (!myLocationEnabled || locationSource == null || sourceActive) return;
        sourceActive = true;
        LocationSource source = locationSource;
        view.post(() -> {
            if (sourceActive && source == locationSource) source.activate(location -> {
                myLocation = location;
                view.refresh();
            });
        });
    }

    void deactivateSource() {
        if (sourceActive && locationSource != null) locationSource.deactivate();
        sourceActive = false;
    }
}
