/*
 * Binds the oil station marker layout, a LinearLayout root holding an ImageView named tvAddress
 * and a TextView named tvIndex. Inflation ends in bind, which finds both children by ID in that
 * order and throws with the resource name of whichever is missing first. A returned object
 * therefore always has both fields set.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.map.R;

public final class MapMarkerOilStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView, so only image operations are available through this field despite
   * its name.
   */
  @NonNull
  public final ImageView tvAddress;

  @NonNull
  public final TextView tvIndex;

  private MapMarkerOilStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvAddress,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerOilStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerOilStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_oil_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerOilStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddress;
      // The view registered under R.id.tvAddress in this layout must be an ImageView; the same ID
      // holding a TextView in another layout does not matter here, because the lookup is limited
      // to this root.
      ImageView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MapMarkerOilStationBinding((LinearLayout) rootView, tvAddress, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
