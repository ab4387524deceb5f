/*
 * Binds the track layout, a LinearLayoutCompat root whose only required child is a map. Inflating
 * goes through bind, which looks up the map by ID and throws with its resource name when it is
 * absent, so trackMap is never null on a returned object.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dorvilix.chaohaoyun.map.R;

public final class LayoutTrackViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MapView trackMap;

  /**
   * Private so that instances only come from bind, which guarantees both arguments are non-null.
   */
  private LayoutTrackViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull MapView trackMap) {
    this.rootView = rootView;
    this.trackMap = trackMap;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_track_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.track_map;
      // The search covers the root's descendants, so the map may sit at any depth, but a root that
      // itself carries this ID does not count.
      MapView trackMap = ViewBindings.findChildViewById(rootView, id);
      if (trackMap == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new LayoutTrackViewBinding((LinearLayoutCompat) rootView, trackMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
