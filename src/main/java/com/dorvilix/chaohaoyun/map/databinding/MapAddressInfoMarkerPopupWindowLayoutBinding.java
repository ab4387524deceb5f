/*
 * Binds the layout for an address info popup shown for a map marker, a ConstraintLayout root with
 * an icon, an address text view and a time text view. Both inflate methods inflate without
 * attaching and then call bind. bind finds the three children in order and builds the instance
 * only when all exist, otherwise it throws, naming the first one missing.
 */
package com.dorvilix.chaohaoyun.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.map.R;

/**
 * Each public field refers to a live view inside the root, so text or images set through these
 * fields change the displayed popup directly.
 */
public final class MapAddressInfoMarkerPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  private MapAddressInfoMarkerPopupWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAddressInfoMarkerPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAddressInfoMarkerPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters; attaching happens separately so
    // that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.map_address_info_marker_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAddressInfoMarkerPopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs use short camel-case names, and the view found under each must match the
      // declared type or the assignment fails.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast needs a ConstraintLayout
      // root.
      return new MapAddressInfoMarkerPopupWindowLayoutBinding((ConstraintLayout) rootView, ivIcon,
          tvAddress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
