/*
 * Stand-in for AMap's location client (com.amap.api.location). The served client needs AMap's
 * servers to give any fix; this one takes the device's own position from LocationManager (GPS
 * where enabled, else the network provider, else passive; the position that a test or an emulator
 * sets), turns it into AMap's coordinates and, when the option asks, adds the address parts that
 * the device's geocoder gives. It delivers on the main thread: the latest known fix first when
 * the option asks, then each new fix, once or every interval. Without a location permission or an
 * enabled provider it delivers a fix carrying the error code instead.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AMapLocationClient {
    private static final ExecutorService GEOCODER = Executors.newSingleThreadExecutor();
    /**
     * These flags are only stored, and startLocation runs whatever they hold. AMap's client will
     * not locate until privacy has been shown and agreed through these calls.
     */
    private static boolean privacyShown, privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastKnownLocation;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isShown, boolean isContained) {
        privacyShown = isShown && isContained;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgreed) {
        privacyAgreed = isAgreed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void startLocation() {
        stopLocation();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = provider(manager);
        if (provider == null) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位服务未开启");
            return;
        }
        started = true;
        if (option.isOnceLocationLatest() || option.isOnceLocation()) {
            Location latest = manager.getLastKnownLocation(provider);
            if (latest != null) {
                deliver(latest);
                if (option.isOnceLocation()) return;
            }
        }
        manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
    }

    private String provider(LocationManager manager) {
        if (manager == null) return null;
        boolean sensorsOnly = option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors;
        boolean noGps = option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving;
        List<String> providers = manager.getProviders(true);
        if (!noGps && providers.contains(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        if (!sensorsOnly && providers.contains(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        if (providers.contains(LocationManager.PASSIVE_PROVIDER)) return LocationManager.PASSIVE_PROVIDER;
        return null;
    }

    public void stopLocation() {
        if (!started) return;
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void fail(int code, String info) {
        AMapLocation failure = AMapLocation.failure(code, info);
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(failure);
        });
    }

    @SuppressWarnings("deprecation")
    private void deliver(Location location) {
        if (!option.isMockEnable() && location.isFromMockProvider()) return;
        if (option.isOnceLocation()) stopLocation();
        AMapLocation fix = new AMapLocation(location);
        DPoint gcj = CoordinateConverter.wgsToGcj(location.getLatitude(), location.getLongitude());
        fix.setLatitude(gcj.getLatitude());
        fix.setLongitude(gcj.getLongitude());
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            report(fix);
            return;
        }
        GEOCODER.execute(() -> {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    fix.setAddress(orEmpty(address.getAddressLine(0)));
                    fix.setProvince(orEmpty(address.getAdminArea()));
                    fix.setCity(orEmpty(address.getLocality()));
                    fix.setDistrict(orEmpty(address.getSubLocality()));
                    fix.setPoiName(orEmpty(address.getFeatureName()));
                    // The aoi name is filled with the geocoder's feature name, the same value as
                    // the poi name. AMap's client reports the two separately.
                    fix.setAoiName(orEmpty(address.getFeatureName()));
                }
            } catch (Exception ignored) {
                // No address for this fix: its position still goes out.
            }
            report(fix);
        });
    }

    private void report(AMapLocation fix) {
        main.post(() -> {
            lastKnownLocation = fix;
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
