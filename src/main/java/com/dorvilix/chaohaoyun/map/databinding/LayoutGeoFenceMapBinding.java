/*
 * Binds the geofence map layout, a ConstraintLayout root with a map, a finish button and two text
 * views for the current position and the enclosure address. Inflation and binding follow the same
 * path as the other bindings here. bind finds the four children in order, and if any one is absent
 * it throws with that child's resource name, so a returned object always has all four set.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dorvilix.chaohaoyun.map.R;

public final class LayoutGeoFenceMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView geoFenceCurrentPosition;

  @NonNull
  public final TextView geoFenceEnclosureAddress;

  @NonNull
  public final ImageButton geoFenceFinish;

  @NonNull
  public final MapView geoFenceMap;

  private LayoutGeoFenceMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geoFenceCurrentPosition, @NonNull TextView geoFenceEnclosureAddress,
      @NonNull ImageButton geoFenceFinish, @NonNull MapView geoFenceMap) {
    this.rootView = rootView;
    this.geoFenceCurrentPosition = geoFenceCurrentPosition;
    this.geoFenceEnclosureAddress = geoFenceEnclosureAddress;
    this.geoFenceFinish = geoFenceFinish;
    this.geoFenceMap = geoFenceMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeoFenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeoFenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters, because attachment is handled by the following
    // check. When attachToParent is false, the caller keeps ownership of adding the view.
    View root = inflater.inflate(R.layout.layout_geo_fence_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeoFenceMapBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block early skips the constructor; only the final return leaves it normally.
    missingId: {
      // Lookup order matters only for error reporting: if both text views were missing, the
      // current-position ID would be the one named.
      id = R.id.geo_fence_current_position;
      TextView geoFenceCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceCurrentPosition == null) {
        break missingId;
      }

      id = R.id.geo_fence_enclosure_address;
      TextView geoFenceEnclosureAddress = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceEnclosureAddress == null) {
        break missingId;
      }

      id = R.id.geo_fence_finish;
      ImageButton geoFenceFinish = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceFinish == null) {
        break missingId;
      }

      id = R.id.geo_fence_map;
      MapView geoFenceMap = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceMap == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutGeoFenceMapBinding((ConstraintLayout) rootView, geoFenceCurrentPosition,
          geoFenceEnclosureAddress, geoFenceFinish, geoFenceMap);
    }
    // id holds the last ID assigned before the break, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
