/*
 * Stand-in for AMap's MapView (com.amap.api.maps). The served 3D map renders with native code and
 * a device's GPU; this plain map view draws its AMap over a grid: lines, circles (radius in
 * metres), markers at their anchors and the my-location dot. Dragging pans, a double tap zooms in,
 * a tap on a marker goes to the marker click listener (showing its info window unless the
 * listener takes the click), and a tap elsewhere to the map click listeners with the point.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    Marker infoMarker;
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                map.setCamera(map.fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy), map.zoom);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                map.setCamera(map.fromScreen(e.getX(), e.getY()), map.zoom + 1);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, which is ready to draw from its constructor on; the real MapView builds
     * its map in onCreate and shows nothing until it is called.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Empty here, as is onPause; the real view resumes its map rendering in onResume and pauses it
     * in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Stores nothing in this stub; the real view saves the map's current state into the bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Here only the location source is stopped; the real onDestroy also destroys the map and frees
     * its resources.
     */
    public void onDestroy() {
        map.deactivateSource();
    }

    /** Redraws on the main thread; like the served map, the map takes its calls on any thread. */
    void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::refresh);
            return;
        }
        invalidate();
        requestLayout();
    }

    void showInfoWindow(Marker marker) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = null;
        infoMarker = marker;
        // Without an adapter this stub shows no window at all; AMap then draws its default window
        // with the marker's title and snippet.
        if (marker != null && map.infoWindowAdapter != null) {
            infoWindow = map.infoWindowAdapter.getInfoWindow(marker);
            if (infoWindow == null) infoWindow = map.infoWindowAdapter.getInfoContents(marker);
            if (infoWindow != null) addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    private void tap(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            float[] box = markerBox(marker);
            if (box != null && x >= box[0] && x <= box[2] && y >= box[1] && y <= box[3]) {
                boolean taken = map.markerClickListener != null && map.markerClickListener.onMarkerClick(marker);
                if (!taken) marker.showInfoWindow();
                return;
            }
        }
        LatLng point = map.fromScreen(x, y);
        for (AMap.OnMapClickListener listener : map.mapClickListeners.toArray(new AMap.OnMapClickListener[0])) {
            listener.onMapClick(point);
        }
    }

    /** left, top, right, bottom of a marker's icon on screen, or null without a position. */
    private float[] markerBox(Marker marker) {
        if (marker.getPosition() == null) return null;
        float[] p = map.toScreen(marker.getPosition());
        Bitmap icon = marker.getOptions().getIconBitmap(getResources());
        // A marker without an icon gets a 24 dp square here and a red dot in onDraw; AMap draws
        // its default pin image instead.
        float w = icon == null ? 24 * getResources().getDisplayMetrics().density : icon.getWidth();
        float h = icon == null ? w : icon.getHeight();
        float left = p[0] - w * marker.getOptions().getAnchorU(), top = p[1] - h * marker.getOptions().getAnchorV();
        return new float[]{left, top, left + w, top + h};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (infoWindow != null && infoMarker != null) {
            float[] box = markerBox(infoMarker);
            if (box != null) {
                infoWindow.setX((box[0] + box[2]) / 2 - infoWindow.getMeasuredWidth() / 2f);
                infoWindow.setY(box[1] - infoWindow.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        drawGrid(canvas);
        for (PolylineOptions line : map.polylines) drawLine(canvas, line);
        for (CircleOptions circle : map.circles) drawCircle(canvas, circle.getCenter(), circle.getRadius(),
                circle.getFillColor(), circle.getStrokeColor(), circle.getStrokeWidth());
        drawMyLocation(canvas);
        for (Marker marker : map.markers) {
            float[] box = markerBox(marker);
            if (box == null || !marker.isVisible()) continue;
            Bitmap icon = marker.getOptions().getIconBitmap(getResources());
            if (icon != null) {
                canvas.drawBitmap(icon, box[0], box[1], null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle((box[0] + box[2]) / 2, (box[1] + box[3]) / 2, (box[2] - box[0]) / 3, paint);
            }
        }
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
        float[] origin = map.toScreen(new LatLng(0, 0));
        float step = (float) AMap.TILE;
        for (float x = ((origin[0] % step) + step) % step; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = ((origin[1] % step) + step) % step; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
    }

    private void drawLine(Canvas canvas, PolylineOptions line) {
        Path path = new Path();
        boolean first = true;
        for (LatLng point : line.getPoints()) {
            if (point == null) continue;
            float[] p = map.toScreen(point);
            if (first) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
            first = false;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line.getWidth());
        paint.setColor(line.getColor());
        canvas.drawPath(path, paint);
    }

    private void drawCircle(Canvas canvas, LatLng center, double metres, int fill, int stroke, float strokeWidth) {
        if (center == null) return;
        float[] p = map.toScreen(center);
        double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(center.latitude)) / map.scale();
        float radius = (float) (metres / metresPerPixel);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fill);
        canvas.drawCircle(p[0], p[1], radius, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(stroke);
            canvas.drawCircle(p[0], p[1], radius, paint);
        }
    }

    private void drawMyLocation(Canvas canvas) {
        Location location = map.myLocation;
        if (location == null || !map.isMyLocationEnabled() || !map.myLocationStyle.isMyLocationShowing()) return;
        LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
        drawCircle(canvas, here, location.getAccuracy(), map.myLocationStyle.getRadiusFillColor(),
                map.myLocationStyle.getStrokeColor(), map.myLocationStyle.getStrokeWidth());
        float[] p = map.toScreen(here);
        Bitmap icon = map.myLocationStyle.getIconBitmap(getResources());
        if (icon != null) {
            canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight() / 2f, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p[0], p[1], 8 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
