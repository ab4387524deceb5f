/*
 * Static helpers that forward location events to a LocationListenerCompat. Only the list variant
 * acts, calling onLocationChanged once per element in iteration order. The provider, flush and
 * status variants ignore their arguments.
 */
package com.dorvilix.chaohaoyun.core;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.Iterator;
import java.util.List;

public final class LocationNotifier {
        /**
         * The update clause of the for header delivers each location after next() assigns it. An
         * empty list calls nothing, and an element that is not a Location fails the implicit cast
         * and throws.
         */
        public static void notifyLocationsChanged(LocationListenerCompat listenct, @NonNull List locationList) {
            Location location;
            for (Iterator<Location> iterator = locationList.iterator(); iterator.hasNext(); listenct.onLocationChanged(location)) {
                location = iterator.next();
            }
        }
        public static void notifyProviderEnabled(LocationListenerCompat listenct, @NonNull String provider) {
        }

        public static void notifyProviderDisabled(LocationListenerCompat listenct, @NonNull String provider) {
        }

        public static void notifyFlushComplete(LocationListenerCompat listenct, int requestCode) {
        }

        public static void notifyStatusChanged(LocationListenerCompat listenct, @NonNull String provider, int status, @Nullable Bundle extras) {
        }

}
