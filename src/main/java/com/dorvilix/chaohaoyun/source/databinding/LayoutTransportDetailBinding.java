/*
 * Holds typed references to a ConstraintLayout root, its MapView and its finish ImageButton, so
 * callers reach them without their own lookups. Both inflate overloads build the tree from
 * layout_transport_detail and pass its root to bind. bind finds each child by id and throws if one
 * is absent, and it also works on a tree inflated elsewhere, which is how the bottom sheet binding
 * wraps its included map layout.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutTransportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView transportDetailMapView;

  @NonNull
  public final ImageButton transportDetailMapViewFinish;

  /**
   * Private, so every instance comes from bind after both views were found.
   */
  private LayoutTransportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView transportDetailMapView, @NonNull ImageButton transportDetailMapViewFinish) {
    this.rootView = rootView;
    this.transportDetailMapView = transportDetailMapView;
    this.transportDetailMapViewFinish = transportDetailMapViewFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; with attachToRoot false the call returns the
    // layout's own root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_transport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransportDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, so the message names
    // the first absent view.
    missingId: {
      id = R.id.transportDetailMapView;
      MapView transportDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (transportDetailMapView == null) {
        break missingId;
      }

      id = R.id.transportDetailMapViewFinish;
      ImageButton transportDetailMapViewFinish = ViewBindings.findChildViewById(rootView, id);
      if (transportDetailMapViewFinish == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new LayoutTransportDetailBinding((ConstraintLayout) rootView, transportDetailMapView,
          transportDetailMapViewFinish);
    }
    // Example: a missing finish button is reported by its resource name in
    // package:id/transportDetailMapViewFinish form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
